// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// The mapping steps over an ad server response (ql_2) that the app's merged ValueMapper classes
// run. Their meaning is lost with their names: each reads the response's entry named after the
// step (null when absent or when there is no response); G passes the response's JSON on.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql_2;

public class b_2 {
    private b_2() {
    }

    private static Object entry(ql_2 response, String name) {
        return response == null ? null : response.json.opt(name);
    }

    public static Object U(ql_2 response) { return entry(response, "U"); }

    public static Object E(ql_2 response) { return entry(response, "E"); }

    public static Object I(ql_2 response) { return entry(response, "I"); }

    public static Object Q(ql_2 response) { return entry(response, "Q"); }

    public static Object y(ql_2 response) { return entry(response, "y"); }

    public static Object K(ql_2 response) { return entry(response, "K"); }

    public static Object x(ql_2 response) { return entry(response, "x"); }

    public static Object O(ql_2 response) { return entry(response, "O"); }

    public static Object H(ql_2 response) { return entry(response, "H"); }

    public static Object F(ql_2 response) { return entry(response, "F"); }

    public static Object G(Object mapFunction, ql_2 response) {
        return response == null ? null : response.json;
    }
}
