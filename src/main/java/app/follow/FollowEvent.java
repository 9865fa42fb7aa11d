package app.follow;

/**
 * A follow or unfollow that went through: posted on the bus and handed to the screen that asked.
 * type names what userId is (for example "user").
 */
public final class FollowEvent {
    public final String userId;
    public final String type;
    public final boolean isFollow;

    public FollowEvent(String userId, String type, boolean isFollow) {
        this.userId = userId;
        this.type = type;
        this.isFollow = isFollow;
    }
}
