/*
 * Provides a static lookup from sixteen numeric-string codes, 10000 through 10015, to protocol
 * name strings; the map is filled once when the class is initialised.
 */
package app.report;

import java.util.HashMap;

public class ProtocolNames {

    // 应用代码到协议名称的映射
    public final static HashMap<String, String> protocolNames = new HashMap<>();

    static {
        // Keys are strings, so a lookup must pass "10003" rather than the int 10003; an unknown
        // code returns null from get.
        protocolNames.put("10000", "revueProt_default");
        protocolNames.put("10001", "revueProt_kaa");
        protocolNames.put("10002", "revueProt_gga");
        protocolNames.put("10003", "revueProt_mia");
        protocolNames.put("10004", "revueProt_hwa");
        protocolNames.put("10005", "revueProt_opa");
        protocolNames.put("10006", "revueProt_ssa");
        protocolNames.put("10007", "revueProt_qqa");
        protocolNames.put("10008", "revueProt_voa");
        protocolNames.put("10009", "revueProt_bda");
        protocolNames.put("10010", "revueProt_alia");
        protocolNames.put("10011", "revueProt_360a");
        protocolNames.put("10012", "revueProt_sba");
        protocolNames.put("10013", "revueProt_honor");
        protocolNames.put("10014", "revueProt_admi");
        protocolNames.put("10015", "revueProt_adop");
    }
}
