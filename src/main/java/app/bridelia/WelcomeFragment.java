/*
 * Shows a welcome message with a typewriter effect. onViewCreated reads "welcomeMsg" from the
 * arguments, clears tvContent and posts a TypewriterRunnable that appends one character every 50
 * ms. When the text is done, the runnable reaches this fragment through the ActionCallback's
 * owner. It shows ivTip and tvContinueTip and sets a click listener on the root view. The binding
 * must exist before that runnable finishes.
 */
package app.bridelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentFlWelcomeBinding;

import java.util.Objects;

import analytics.ActionCallback;

public class WelcomeFragment extends BaseFragment {

    public FragmentFlWelcomeBinding binding;
    public BrideLiaViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // The ViewModel is taken from the activity as ViewModelStoreOwner rather than from the
        // fragment.
        viewModel = (BrideLiaViewModel) new k0_2((ViewModelStoreOwner) Objects.requireNonNull(getActivity())).h(BrideLiaViewModel.class);
        return viewModel;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentFlWelcomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final boolean useActivityLoading() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        // Without a "welcomeMsg" argument nothing is animated, and the tips and the root click
        // listener are never set.
        if (arguments == null || !arguments.containsKey("welcomeMsg")) {
            return;
        }
        final String welcomeMsg = arguments.getString("welcomeMsg");
        final TextView tvContent = binding.tvContent;
        final ActionCallback onFinished = new ActionCallback(this, 16);

        // Cleared first because the runnable only appends characters.
        tvContent.setText("");

        // Posted so the first character is added on a later pass of the UI thread's message queue.
        tvContent.post(new TypewriterRunnable(tvContent, onFinished, welcomeMsg));
    }
}
