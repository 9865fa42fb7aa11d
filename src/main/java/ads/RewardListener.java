package ads;

/**
 * What runs once a rewarded ad has paid out.
 */
public interface RewardListener {
    void execute();
}
