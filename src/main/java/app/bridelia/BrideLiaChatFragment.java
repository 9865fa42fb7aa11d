/*
 * Builds the story chat screen on the BrideLiaViewModel obtained with the activity as store owner.
 * onViewCreated wires two lists: the message list and the user-option list, each with its own
 * MultiTypeAdapter and view type keys. It then subscribes observers to the view model's LiveData
 * and attaches click, touch and refresh listeners. Last, it starts loading: the history when the
 * initial story is completed, otherwise its branch. showUnlockDialog reports a character unlock to
 * the server and then shows the unlock popup with the character's video.
 */
package app.bridelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DispatchRunnable;
import app.analytics.SwitchedClickListener;
import app.analytics.ThrottledRunnable;
import app.dispatch2.DelegateHolder;
import app.dispatch2.SwitchedCallback;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentFlChatBinding;
import com.talralor.haiv2.databinding.LayoutChatListBinding;
import com.talralor.haiv2.bridelia.data.BrideLiaChatServerBean;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.BrideLiaUserOptions;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;
import com.talralor.haiv2.bridelia.data.StoryCharBean;
import com.talralor.haiv2.home.story.StoryUnlockCharacterPopup;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Objects;

import media.PermissionRequest;
import popup.PopupOptions;
import presenter.PurchaseItemPresenter;
import recyclerviewitems.ViewHolderFactory;
import network.ApiFactory;
import symboltable.SymbolTable;

public class BrideLiaChatFragment extends BaseFragment {

  public FragmentFlChatBinding binding;
  public BrideLiaViewModel viewModel;
  public MultiTypeAdapter adapter;
  /**
   * BlankAreaTouchListener runs this when a tap lands on empty list space. It wraps
   * DispatchRunnable kind 9 on this fragment and is created once, in the constructor.
   */
  public final ThrottledRunnable emptyTapAction;
  /**
   * Bound to the message list in onViewCreated. BrideLiaClickListener calls it before playing the
   * last message's audio.
   */
  public final com.google.android.gms.internal.measurement.v_2 scrollHelper =
    new com.google.android.gms.internal.measurement.v_2(10, 0);

  public BrideLiaChatFragment() {
    this.emptyTapAction = new ThrottledRunnable(new DispatchRunnable(this, 9));
  }

  @Override
  public final boolean useActivityLoading() {
    return true;
  }

  @Override
  public final BaseViewModel createViewModel() {
    FragmentActivity activity = getActivity();
    // Throws NullPointerException when the fragment is not attached. viewModel must be set here
    // because onViewCreated and showUnlockDialog read it without checks.
    Objects.requireNonNull(activity);
    viewModel = (BrideLiaViewModel) new k0_2((ViewModelStoreOwner) activity).h(BrideLiaViewModel.class);
    return viewModel;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    binding = FragmentFlChatBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // BrideLiaDataCallback kind 0 stores its preloaded video players in a PermissionRequest
    // obtained from this same getInstance method.
    PermissionRequest.getInstance(getActivity()).releaseAll();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // BrideLiaDataCallback kind 1 fills envMsgLiveData with the initialEnv of each successful chat
    // response.
    viewModel.envMsgLiveData.observe(this, new StoryObserver(this, 3));

    LayoutChatListBinding chatList = binding.chatList;
    RecyclerView rvMsgList = chatList.rvMsgList;
    scrollHelper.c = rvMsgList;
    // Only pull-to-refresh is used, handled by SwitchedCallback kind 23 below.
    chatList.refreshLayout.setEnableLoadMore(false);

    binding.chatList.rvHead.setEnableLastTime(false);

    SpacingItemDecoration itemDecoration = new SpacingItemDecoration(getActivity());
    binding.chatList.rvMsgList.addItemDecoration(itemDecoration);

    {
      adapter = new MultiTypeAdapter();
      // ChatItemTypeResolver kind 0 can only return client, server, narration or UNKNOWN, and each
      // of these four keys is registered here. A new message type needs both a resolver case and a
      // registration.
      final SymbolTable selector = new ChatItemTypeResolver(this, 0);
      {
        adapter.register(selector.idOf("client"), new ViewHolderFactory(11));
        adapter.register(selector.idOf("server"), new ViewHolderFactory(8));
        adapter.register(selector.idOf("narration"), new ViewHolderFactory(9));
        adapter.register(selector.idOf("UNKNOWN"), new ViewHolderFactory(4));
        adapter.symbolTable = selector;
      }
      /* 将适配器连接到您的 RecyclerView */
      binding.chatList.rvMsgList.setAdapter(adapter);
    }
    binding.chatList.rvMsgList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    // 关闭条目变化动画
    ((androidx.recyclerview.widget.SimpleItemAnimator) binding.chatList.rvMsgList.getItemAnimator()).setSupportsChangeAnimations(false);

    viewModel.newMsgLiveData.observe(this, new StoryObserver(this, 0));

    adapter.setOnItemClickListener(new SwitchedClickListener(this, 15));
    binding.chatList.rvMsgList.setOnTouchListener(new BlankAreaTouchListener(this));

    viewModel.chatListLiveData.observe(this, new StoryObserver(this, 1));

    binding.chatList.refreshLayout.setOnRefreshListener(new SwitchedCallback(this, 23));

    viewModel.historyLiveData.observe(this, new StoryObserver(this, 2));

    /* 互动选项 */
    final var itemAdapter = new MultiTypeAdapter();
    {
      // A plain SymbolTable is used here. Its keys are the fully qualified class names of
      // BrideLiaUserOptions and BrideLiaMsgBean, each with its own holder factory.
      final var selector = new SymbolTable();
      {
        itemAdapter.register(selector.idOf(BrideLiaUserOptions.class.getName()), new ViewHolderFactory(12));
        itemAdapter.register(selector.idOf(BrideLiaMsgBean.class.getName()), new ViewHolderFactory(10));
        itemAdapter.symbolTable = selector;
      }
      binding.rvUserOption.setAdapter(itemAdapter);
    }
    app.callback.SpacingItemDecoration decor = new app.callback.SpacingItemDecoration(getActivity(), 16, 8, 1);
    binding.rvUserOption.addItemDecoration(decor);
    binding.rvUserOption.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    // Both option observers receive the same itemAdapter.
    viewModel.optionsLiveData.observe(this, new OptionObserver(this, itemAdapter, 0));

    viewModel.userChatLiveData.observe(this, new OptionObserver(this, itemAdapter, 1));

    itemAdapter.setOnItemClickListener(new PurchaseItemPresenter(this, itemAdapter, 17));

    viewModel.dialogLiveData.observe(this, new StoryObserver(this, 5));

    viewModel.audioPlayUiLiveData.observe(this, new StoryObserver(this, 4));

    BrideLiaViewModel vm = viewModel;
    // initStoryBean is set by a successful BrideLiaDataCallback kind 0. While it is null, nothing
    // is loaded here.
    InitBrideLiaBean initStoryBean = vm.initStoryBean;

    // isCompleted selects the history query; otherwise the story resumes at
    // initStoryBean.branchId.
    if (initStoryBean != null) {
      if (initStoryBean.isCompleted) {
        vm.loadHistory();
      } else {
        vm.loadBranch(initStoryBean.branchId);
      }
    }
  }

  /**
   * The popup part needs a non-null viewModel.chatServerBean with a non-null unlockCharInfo. The
   * server request is skipped when chatServerBean is null.
   */
  public static void showUnlockDialog(BrideLiaChatFragment fragment, boolean canUnlockChr) {
    {
      BrideLiaViewModel vm = fragment.viewModel;
      BrideLiaChatServerBean resp = vm.chatServerBean;
      if (resp != null) {
        long storyId = vm.storyId;
        Integer chapter = resp.chapter;
        String nextBranchId = resp.nextBranchId;
        p0_2 repository = vm.storyRepository;
        HashMap<String, Object> map = new HashMap<>();
        map.put("storyId", storyId);
        map.put("currChapterNum", chapter);
        map.put("nextBranchId", nextBranchId);
        // Handled by BrideLiaDataCallback kind 3. Its success does nothing, and its failure logs
        // unlockChar and passes null to addHistoryList2.
        ApiFactory.schedule(((BrideLiaApi) repository.c).unlockChar(map))
          .subscribe(new BrideLiaDataCallback(vm, 3));
      }
    }
    StoryCharBean unlockCharInfo = fragment.viewModel.chatServerBean.unlockCharInfo;
    String videoUrl = unlockCharInfo.videoUrl;
    String videoImageUrl = unlockCharInfo.videoImageUrl;
    // enableOption is set before the options object is given to the popup.
    PopupOptions options = new PopupOptions();
    options.enableOption = true;
    BasePopupView popup = new StoryUnlockCharacterPopup(
      fragment.getContext(),
      videoUrl,
      videoImageUrl,
      canUnlockChr,
      new DelegateHolder(fragment)
    );
    popup.b = options;
    popup.t();
  }

}
