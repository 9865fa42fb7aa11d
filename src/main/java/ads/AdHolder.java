/*
 * Holds two static listener slots: adProvider stays null until assigned, and adStore is one fixed
 * instance.
 */
package ads;

public abstract class AdHolder {

    public static RewardListener adProvider;

    public static final RewardListener2 adStore = new RewardListener2();
}
