/*
 * Gson type token that lets CountryRepository.typelist parse a Country list.
 */
package country;

import com.google.gson.reflect.TypeToken;
import com.alvero.hcbase.entities.Country;

import java.util.List;

public final class CountryListTypeToken extends TypeToken<List<? extends Country>> {
    CountryListTypeToken() {
    }
    }
