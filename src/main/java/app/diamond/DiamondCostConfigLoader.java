/*
 * Supplier that reads the bundled diamond_cost_config raw resource into one string and parses it
 * with the Gson from JsonKeyNaming. It uses the Type given at construction and returns the result
 * cast to List. On IOException it prints the stack trace and returns null.
 */
package app.diamond;

import annotation.JsonKeyNaming;
import com.google.gson.Gson;
import com.talralor.haiv2.R;

import app.bootstrap.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.function.Supplier;

public final class DiamondCostConfigLoader implements Supplier {
    public final Type type;

    public DiamondCostConfigLoader(Type type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        Type type = this.type;
        List list = null;
        try {
            // AppGlobals.application must be set before get() is called, because it is
            // dereferenced here.
            InputStream stream = AppGlobals.application.getResources().openRawResource(R.raw.diamond_cost_config);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    // Lines are appended without their line breaks. JSON still parses, since
                    // breaks between tokens are only whitespace.
                    builder.append(line);
                } else {
                    bufferedReader.close();
                    Gson gson = JsonKeyNaming.gson();
                    return (List) gson.fromJson(builder.toString(), type);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return list;
        }
    }
}
