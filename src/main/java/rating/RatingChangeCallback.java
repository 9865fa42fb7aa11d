package rating;

/**
 * Told the new rating when the user picks one on a RatingStarsView.
 */
public interface RatingChangeCallback {
    void onRatingChanged(int rating);
}
