package app.bridelia;

import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;

import symboltable.SymbolTable;

/** Maps chat items to the view type keys registered on the adapter. */
public final class ChatItemTypeResolver extends SymbolTable {
  public final int type;
  public final Object owner;

  public ChatItemTypeResolver(Object owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  /**
   * With type 0 this resolves story messages, and with any other value role-play items. Every key
   * returned here must also be registered on the adapter.
   */
  @Override
  public final String classNameOf(Object obj) {
    switch (type) {
      case 0:
        if (obj instanceof BrideLiaMsgBean value) {
          switch (value.type) {
            case "client":
            case "server":
            case "narration":
              return value.type;
          }
        }
        // Story messages with any other type string, and objects that are not BrideLiaMsgBean, all
        // share the UNKNOWN key.
        return "UNKNOWN";
      default:
        if (obj instanceof RolePlayChatItemBean item) {
          // Any sender other than server uses the client layout. Server items whose content type
          // matches none below fall through.
          if (!item.messageFrom.equals("server")) {
            return "RolePlayChatItemBean_C";
          }
          if (item.contentType.equals("text")) {
            return "RolePlayChatItemBean_S_T";
          }
          if (item.contentType.equals("ack")) {
            return "RolePlayChatItemBean_S_A";
          }
          if (item.contentType.equals("CHALLENGE_BACKGROUND")) {
            return "RolePlayChatItemBean_S_B";
          }
        }
        return obj.getClass().getName();
    }
  }
}
