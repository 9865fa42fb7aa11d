/*
 * A Function4 that casts its arguments to Integer, Integer, Boolean and Boolean and returns null;
 * a non-null argument of another type throws ClassCastException.
 */
package app.profile2;

import kotlin.jvm.functions.Function4;

public final class ProfileNoOpCallback implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        Boolean bool = (Boolean) obj3;
        Boolean bool2 = (Boolean) obj4;
        return null;
    }
}
