/*
 * Gson type token that getNameByCode uses to parse a Country list.
 */
package country;

import com.google.gson.reflect.TypeToken;
import com.alvero.hcbase.entities.Country;

import java.util.List;

public final class CountryLookupTypeToken extends TypeToken<List<? extends Country>> {
    CountryLookupTypeToken() {
    }
    }
