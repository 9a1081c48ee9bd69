/*
 * Turns a raw callback JSON body into the typed command object that matches its callback command
 * name. A static table, filled once when the class loads, maps each name to a subclass of
 * AbstractCallbackCommand. parse looks the name up and lets the supplied ObjectMapper bind the
 * body to that class. Unknown names yield null rather than an error, while malformed JSON for a
 * known name comes out as ImException. The class has only static members, and its private
 * constructor keeps it from being instantiated.
 */
package net.miderix.smart.qcloud.im.callbackcommand;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.miderix.smart.qcloud.im.ImException;
import net.miderix.smart.qcloud.im.callbackcommand.c2c.ClientToClientAfterSendMsgCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.c2c.ClientToClientBeforeSendMsgCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterCreateGroupCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterGroupDestroyedCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterGroupFullCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterGroupInfoChangedCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterMemberExitCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterNewMemberJoinCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.BeforeApplyJoinGroupCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.BeforeCreateGroupCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.BeforeInviteJoinGroupCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.GroupAfterSendMsgCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.GroupBeforeSendMsgCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.sns.BlackListAddCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.sns.BlackListDeleteCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.sns.FriendAddCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.sns.FriendDeleteCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.state.StateChangeCallbackCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 回调命令工具类
 */
public class CallbackCommandUtils {

    private static final Logger log = LoggerFactory.getLogger(CallbackCommandUtils.class);

    /**
     * Keyed by the exact, case-sensitive command string; it is written only in the static block
     * below and only read afterwards, so supporting a new callback means adding one put there and
     * a matching subclass.
     */
    private static final Map<String, Class<? extends AbstractCallbackCommand>> CALLBACK_COMMAND_CLASS_MAP = new HashMap<>();

    static {
        CALLBACK_COMMAND_CLASS_MAP.put("State.StateChange", StateChangeCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Sns.CallbackFriendAdd", FriendAddCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Sns.CallbackFriendDelete", FriendDeleteCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Sns.CallbackBlackListAdd", BlackListAddCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Sns.CallbackBlackListDelete", BlackListDeleteCallbackCommand.class);
        // C2C and Group both have BeforeSendMsg and AfterSendMsg callbacks; the module prefix
        // keeps their keys distinct, so each maps to its own class.
        CALLBACK_COMMAND_CLASS_MAP.put("C2C.CallbackBeforeSendMsg", ClientToClientBeforeSendMsgCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("C2C.CallbackAfterSendMsg", ClientToClientAfterSendMsgCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackBeforeCreateGroup", BeforeCreateGroupCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterCreateGroup", AfterCreateGroupCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackBeforeApplyJoinGroup", BeforeApplyJoinGroupCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackBeforeInviteJoinGroup", BeforeInviteJoinGroupCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterNewMemberJoin", AfterNewMemberJoinCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterMemberExit", AfterMemberExitCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackBeforeSendMsg", GroupBeforeSendMsgCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterSendMsg", GroupAfterSendMsgCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterGroupFull", AfterGroupFullCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterGroupDestroyed", AfterGroupDestroyedCallbackCommand.class);
        CALLBACK_COMMAND_CLASS_MAP.put("Group.CallbackAfterGroupInfoChanged", AfterGroupInfoChangedCallbackCommand.class);
    }

    private CallbackCommandUtils() {
    }

    /**
     * 解析回调JSON数据
     *
     * @param callbackCommand
     *         回调命令
     * @param data
     *         数据
     * @param objectMapper
     *         对象转换器
     * @return 回调数据
     */
    public static AbstractCallbackCommand parse(String callbackCommand, String data, ObjectMapper objectMapper) {
        // The class is chosen from the callbackCommand argument, not from the CallbackCommand
        // field inside data; a null name finds nothing, because the map holds no null key.
        Class<? extends AbstractCallbackCommand> clazz = CALLBACK_COMMAND_CLASS_MAP.get(callbackCommand);

        // This is logged before the null check, so unrecognised commands and their raw bodies
        // still show up at debug level.
        log.debug("callbackCommand: {}, class: {}, original data: {}", callbackCommand, clazz, data);

        // Unregistered commands return null without reading data, so callers must handle a null
        // result.
        if (clazz == null) {
            return null;
        }

        try {
            // Jackson instantiates the mapped subclass, so for example "State.StateChange" yields
            // a StateChangeCallbackCommand; how unknown JSON properties are treated depends on the
            // mapper's own configuration.
            AbstractCallbackCommand entity = objectMapper.readValue(data, clazz);
            log.debug("parsed data: {}", entity);
            return entity;
        } catch (IOException e) {
            // Read failures are rethrown as ImException with the cause kept; since parse declares
            // no checked exception, ImException must be unchecked.
            throw new ImException(e.getLocalizedMessage(), e);
        }
    }
}
