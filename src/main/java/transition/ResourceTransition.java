package transition;

import com.bumptech.glide.request.transition.Transition;

/**
 * The transition Glide hands to a target together with a loaded resource (fade-in and the like);
 * a target that sets the resource itself may ignore it.
 */
public interface ResourceTransition extends Transition<Object> {
}
