package fragment;

import androidx.fragment.app.Fragment;

/** A fragment whose view-model holder is made by a factory. */
public class BaseFragment extends Fragment {
}
