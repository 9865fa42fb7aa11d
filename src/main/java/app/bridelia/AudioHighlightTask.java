/*
 * Runnable that works on the BrideLiaViewModel reached through host.c, with position and kind
 * fixed at construction. Kind 0 highlights the part of the current audio message already spoken,
 * and any other kind may rewind the message's position and start the next message. Changes to the
 * current message are published through audioPlayUiLiveData.
 */
package app.bridelia;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.x0_2;

import com.talralor.haiv2.bridelia.data.BrideLiaAudioPlayUiData;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AudioHighlightTask implements Runnable {
  public final int position;
  public final int kind;
  public final x0_2 host;

  public AudioHighlightTask(x0_2 host, int position, int kind) {
    this.kind = kind;
    this.host = host;
    this.position = position;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        HighlightTextAsync(); break;
      default:
        JumpToRemainingSents();
    }
  }

  void HighlightTextAsync() {
    var vm = (BrideLiaViewModel) host.c;
    BrideLiaMsgBean curAudioMsg = vm.audioPlayUiData.curAudioMsg;
    if (curAudioMsg != null) {
      int position = this.position;
      // currentAudioPosition keeps the raw position, before it is divided by 1000 below.
      curAudioMsg.currentAudioPosition = position;
      // 收集已读完的词，拼成正则以定位已朗读的文字
      ArrayList<String> matchText = new ArrayList<>();
      // An entry counts as spoken when its et is at or before position/1000: for position 2500 the
      // limit is 2.5, so entries ending at 2.4 and 2.5 are kept and one ending at 2.6 is not.
      double progress = position / 1000.0;
      for (BrideLiaMsgBean.BrideLiaTtsBean entry : curAudioMsg.ttsTimestamps) {
        if (entry.et <= progress) {
          matchText.add(entry.val);
        }
      }
      StringBuilder regexBuilder = new StringBuilder();
      for (String word : matchText) {
        // Pattern.quote makes each word literal, and the \\s* after it lets consecutive spoken
        // words be separated by any amount of whitespace or none.
        regexBuilder.append(Pattern.quote(word)).append("\\s*");
      }
      // The match is case-insensitive, and the leading and trailing [^\\s]* widen it to whole
      // tokens at both ends; find() below takes only the first place where the spoken sequence
      // appears.
      Pattern pattern = Pattern.compile("(?i)([^\\s]*" + regexBuilder + "[^\\s]*)");
      Matcher matcher = pattern.matcher(curAudioMsg.getMarkDownText());
      // The span is laid on a fresh copy of the markdown text, so each call replaces the previous
      // highlight instead of adding to it.
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(curAudioMsg.getMarkDownText());
      if (matcher.find()) {
        int start = matcher.start();
        int end = matcher.end();
        spannableStringBuilder.setSpan(
          new ForegroundColorSpan(-256),
          start,
          end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      curAudioMsg.setAudioMarkDownText(spannableStringBuilder);
      vm.audioPlayUiLiveData.setValue(vm.audioPlayUiData);
    }
  }

  void JumpToRemainingSents() {
    BrideLiaViewModel vm = (BrideLiaViewModel) host.c;
    BrideLiaAudioPlayUiData data = vm.audioPlayUiData;
    BrideLiaMsgBean curAudioMsg = data.curAudioMsg;
    if (curAudioMsg != null) {
      // A position above 3 rewinds currentAudioPosition to 0 and publishes the change before the
      // next-message check.
      if(position>3) {
        curAudioMsg.currentAudioPosition = 0;
        vm.audioPlayUiLiveData.setValue(data);
      }
      // curAudioMsg is read again after setValue, which notifies active observers synchronously;
      // if it is now null, currentIndex stays -1 and nothing is played.
      vm = (BrideLiaViewModel) host.c;
      BrideLiaMsgBean audioMsg = vm.audioPlayUiData.curAudioMsg;
      int currentIndex = -1;
      if (audioMsg != null) {
        currentIndex = vm.chatMessages.indexOf(audioMsg);
      }
      // 当前语音播完后继续播放下一条
      if ((position == 6 || position == 7) && currentIndex >= 0) {
        vm.playAudioAt(currentIndex + 1);
      }
    }
  }
}
