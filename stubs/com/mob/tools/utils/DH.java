// Stand-in for MobSDK's device helper DH (com.mob.tools.utils), which the registry doesn't serve:
// a request for several package lookups, answered together in the order they were asked.
package com.mob.tools.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class DH {
    private DH() {
    }

    public static DHRequester requester(Context context) {
        return new DHRequester(context);
    }

    public static class DHRequester {
        private final Context context;
        private final List<String> packages = new ArrayList<>();
        private final List<Integer> flags = new ArrayList<>();

        DHRequester(Context context) {
            this.context = context;
        }

        /** Asks for the info of packageName (force: look it up now, not from a cache). */
        public DHRequester getPInfoForce(boolean force, String packageName, int flags) {
            packages.add(packageName);
            this.flags.add(flags);
            return this;
        }

        public void request(DHResponder responder) {
            List<PackageInfo> infos = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                infos.add(lookup(packages.get(i), flags.get(i)));
            }
            responder.onResponse(new DHResponse(infos));
        }

        private PackageInfo lookup(String packageName, int flags) {
            if (context == null) {
                return null;
            }
            try {
                return context.getPackageManager().getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public abstract static class DHResponder {
        public abstract void onResponse(DHResponse response);
    }

    public static class DHResponse {
        private final List<PackageInfo> infos;

        DHResponse(List<PackageInfo> infos) {
            this.infos = infos;
        }

        /** The info of the index-th package asked for, or null when it isn't installed. */
        public PackageInfo getPInfoForce(int index) {
            return index >= 0 && index < infos.size() ? infos.get(index) : null;
        }
    }
}
