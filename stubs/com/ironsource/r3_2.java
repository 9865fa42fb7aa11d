// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A request that answers with a string: c.c records the answer and hands it to the callback (d_2).
// Reached only from the app's merged dispatchers.
package com.ironsource;

public class r3_2 {
    public String answer;

    public interface d_2 {
        void a(String answer);
    }

    public static class c {
        private c() {
        }

        public static void c(r3_2 request, String answer, d_2 callback) {
            request.answer = answer;
            if (callback != null) {
                callback.a(answer);
            }
        }
    }
}
