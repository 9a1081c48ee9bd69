/*
 * Checks the JSON mapping of the IM types with a Spring-built ObjectMapper. Callback payloads are
 * parsed by command name into their classes, and message bodies are read by MsgType into typed
 * content and written back. A profile item is written as Tag and Value, and an account-import
 * response is read. It also covers how CallbackCommandUtils.parse reacts to an unknown command and
 * to broken JSON.
 */
package net.miderix.smart.qcloud.im;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import net.miderix.smart.qcloud.im.account.MultiAccountImportResponse;
import net.miderix.smart.qcloud.im.account.StringProfileItem;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.CallbackCommandUtils;
import net.miderix.smart.qcloud.im.callbackcommand.c2c.ClientToClientBeforeSendMsgCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.group.AfterCreateGroupCallbackCommand;
import net.miderix.smart.qcloud.im.callbackcommand.state.StateChangeAction;
import net.miderix.smart.qcloud.im.callbackcommand.state.StateChangeCallbackCommand;
import net.miderix.smart.qcloud.im.msg.AbstractMsgBody;
import net.miderix.smart.qcloud.im.msg.MsgType;
import net.miderix.smart.qcloud.im.msg.TimImageMsgContent;
import net.miderix.smart.qcloud.im.msg.TimTextMsg;
import net.miderix.smart.qcloud.im.msg.TimTextMsgContent;

import org.junit.jupiter.api.Test;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

class ImJsonTest {

	/**
	 * Spring's Jackson builder turns off failing on unknown properties by default, so extra keys
	 * such as EventTime are ignored.
	 */
	private final ObjectMapper objectMapper = Jackson2ObjectMapperBuilder.json().build();

	@Test
	void callbacksParseIntoTheirCommands() {
		// Each name is parsed from a minimal body holding only CallbackCommand and EventTime; the
		// command field must survive parsing for every type.
		for (String command : List.of("State.StateChange", "Sns.CallbackFriendAdd", "Sns.CallbackFriendDelete",
				"Sns.CallbackBlackListAdd", "Sns.CallbackBlackListDelete", "C2C.CallbackBeforeSendMsg",
				"C2C.CallbackAfterSendMsg", "Group.CallbackBeforeCreateGroup", "Group.CallbackAfterCreateGroup",
				"Group.CallbackBeforeApplyJoinGroup", "Group.CallbackBeforeInviteJoinGroup",
				"Group.CallbackAfterNewMemberJoin", "Group.CallbackAfterMemberExit", "Group.CallbackBeforeSendMsg",
				"Group.CallbackAfterSendMsg", "Group.CallbackAfterGroupFull", "Group.CallbackAfterGroupDestroyed",
				"Group.CallbackAfterGroupInfoChanged")) {
			AbstractCallbackCommand parsed = CallbackCommandUtils.parse(command,
					"{\"CallbackCommand\":\"" + command + "\",\"EventTime\":1}", objectMapper);
			assertThat(parsed.getCallbackCommand()).isEqualTo(command);
		}

		// The command name picks the class, not the body: this body has no CallbackCommand field.
		AfterCreateGroupCallbackCommand group = (AfterCreateGroupCallbackCommand) CallbackCommandUtils.parse(
				"Group.CallbackAfterCreateGroup", "{\"GroupId\":\"@TGS#1\",\"Owner_Account\":\"leckie\","
						+ "\"MemberList\":[{\"Member_Account\":\"bob\"}]}",
				objectMapper);
		assertThat(group.getOwnerAccount()).isEqualTo("leckie");
		assertThat(group.getMemberList().get(0).getMemberAccount()).isEqualTo("bob");

		// The action text Login maps to the enum constant of the same name.
		StateChangeCallbackCommand state = (StateChangeCallbackCommand) CallbackCommandUtils.parse("State.StateChange",
				"{\"Info\":{\"Action\":\"Login\",\"To_Account\":\"john\",\"Reason\":\"Register\"}}", objectMapper);
		assertThat(state.getInfo().getAction()).isEqualTo(StateChangeAction.Login);
		assertThat(state.getInfo().getToAccount()).isEqualTo("john");

		// An unrecognized command yields null instead of an exception.
		assertThat(CallbackCommandUtils.parse("Unknown.Command", "{}", objectMapper)).isNull();
		// Malformed JSON for a known command surfaces as ImException, not as a Jackson exception.
		assertThatThrownBy(() -> CallbackCommandUtils.parse("State.StateChange", "{", objectMapper))
				.isInstanceOf(ImException.class);
	}

	@Test
	void messagesAndResponsesReadAndWriteTencentJson() throws Exception {
		// MsgBody is a list whose elements are typed by their MsgType: TIMTextElem gives
		// TimTextMsg, and TIMImageElem gives image content.
		ClientToClientBeforeSendMsgCallbackCommand c2c = (ClientToClientBeforeSendMsgCallbackCommand) CallbackCommandUtils
				.parse("C2C.CallbackBeforeSendMsg", "{\"MsgBody\":[{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{"
						+ "\"Text\":\"hi\"}},{\"MsgType\":\"TIMImageElem\",\"MsgContent\":{\"UUID\":\"u\","
						+ "\"ImageInfoArray\":[{\"Type\":1,\"URL\":\"https://example.invalid/1.jpg\"}]}}]}", objectMapper);
		List<AbstractMsgBody<?>> body = c2c.getMsgBody();
		assertThat(body.get(0)).isInstanceOf(TimTextMsg.class);
		assertThat(((TimTextMsgContent) body.get(0).getMsgContent()).getText()).isEqualTo("hi");
		assertThat(body.get(1).getMsgType()).isEqualTo(MsgType.TIMImageElem);
		assertThat(((TimImageMsgContent) body.get(1).getMsgContent()).getImageInfoArray().get(0).getUrl())
				.isEqualTo("https://example.invalid/1.jpg");

		// Writing a parsed text message back gives the same shape, with MsgType first and then
		// MsgContent holding only Text.
		String written = objectMapper.writeValueAsString(body.get(0));
		assertThat(written).isEqualTo("{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"hi\"}}");

		// The profile item is written with Tag and Value keys.
		assertThat(objectMapper.writeValueAsString(new StringProfileItem("Tag_Profile_IM_Nick", "bob")))
				.isEqualTo("{\"Tag\":\"Tag_Profile_IM_Nick\",\"Value\":\"bob\"}");
		// The ActionStatus text OK reads into the ActionStatus enum, and FailAccounts reads into a
		// list.
		MultiAccountImportResponse response = objectMapper.readValue(
				"{\"ActionStatus\":\"OK\",\"ErrorCode\":0,\"ErrorInfo\":\"\",\"FailAccounts\":[\"a\"]}",
				MultiAccountImportResponse.class);
		assertThat(response.getActionStatus()).isEqualTo(ActionStatus.OK);
		assertThat(response.getFailAccounts()).containsExactly("a");
	}
}
