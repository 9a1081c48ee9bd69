/*
 * Feeds three Tencent IM callback bodies, an unknown command and a malformed body through
 * CallbackCommandUtils.parse and prints each result, then prints a default CallbackResult
 * serialised as JSON. parse takes the command name, the raw JSON and the mapper, so the command
 * name is passed beside the body, separate from it.
 */
package net.miderix.smart.examples.im;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.smart.qcloud.im.ImException;
import net.miderix.smart.qcloud.im.callbackcommand.CallbackCommandUtils;
import net.miderix.smart.qcloud.im.callbackcommand.CallbackResult;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * Parses Tencent IM callbacks of several kinds, as the callback URL receives them (command name and JSON body),
 * and prints the command objects and the reply.
 */
public class ImCallbackExample {

	/**
	 * Body of a group-created callback; its CallbackCommand field matches the name paired with it
	 * in main.
	 */
	static final String GROUP = "{\"CallbackCommand\":\"Group.CallbackAfterCreateGroup\",\"GroupId\":\"@TGS#2J4SZEAEL\","
			+ "\"Type\":\"Public\",\"Operator_Account\":\"leckie\",\"Owner_Account\":\"leckie\",\"Name\":\"MyFirstGroup\","
			+ "\"MemberList\":[{\"Member_Account\":\"bob\"},{\"Member_Account\":\"peter\"}],"
			+ "\"UserDefinedDataList\":[{\"Key\":\"UserDefined1\",\"Value\":\"hello\"}],\"EventTime\":1670574414123}";

	static final String STATE = "{\"CallbackCommand\":\"State.StateChange\",\"EventTime\":1629883332497,"
			+ "\"Info\":{\"Action\":\"Logout\",\"To_Account\":\"john\",\"Reason\":\"LinkClose\"}}";

	static final String C2C = "{\"CallbackCommand\":\"C2C.CallbackAfterSendMsg\",\"From_Account\":\"jared\","
			+ "\"To_Account\":\"Jonh\",\"MsgSeq\":48374,\"MsgRandom\":2837546,\"MsgTime\":1557481126,"
			+ "\"MsgKey\":\"48374_2837546_1557481126\",\"OnlineOnlyFlag\":1,\"MsgBody\":["
			+ "{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"red packet\"}},"
			+ "{\"MsgType\":\"TIMImageElem\",\"MsgContent\":{\"UUID\":\"1853095_D61040894AC3DE44CDFFFB3EC7EB720F\","
			+ "\"ImageFormat\":1,\"ImageInfoArray\":[{\"Type\":1,\"Size\":1853095,\"Width\":2448,\"Height\":3264,"
			+ "\"URL\":\"https://example.invalid/1.jpg\"},{\"Type\":3,\"Size\":8193,\"Width\":150,\"Height\":200,"
			+ "\"URL\":\"https://example.invalid/3.jpg\"}]}}],\"CloudCustomData\":\"\",\"EventTime\":1670574414123}";

	public static void main(String[] args) throws Exception {
		// The object mapper a Spring program passes: properties Tencent adds later are ignored.
		ObjectMapper objectMapper = Jackson2ObjectMapperBuilder.json().build();
		// Each pair holds the command name at index 0 and its JSON body at index 1.
		for (String[] callback : new String[][] { { "Group.CallbackAfterCreateGroup", GROUP },
				{ "State.StateChange", STATE }, { "C2C.CallbackAfterSendMsg", C2C } }) {
			System.out.println(callback[0] + " -> " + CallbackCommandUtils.parse(callback[0], callback[1], objectMapper));
		}
		// An unlisted name with an empty object is parsed outside any try, so if parse threw here,
		// main would end before the malformed case.
		System.out.println("Unknown.Command -> " + CallbackCommandUtils.parse("Unknown.Command", "{}", objectMapper));
		try {
			// The body is not valid JSON; the failure is caught as ImException, and its class and
			// message are printed.
			CallbackCommandUtils.parse("State.StateChange", "{not json", objectMapper);
		} catch (ImException e) {
			System.out.println("malformed JSON -> " + e.getClass().getSimpleName() + ": " + e.getMessage());
		}
		System.out.println("reply -> " + objectMapper.writeValueAsString(new CallbackResult()));
	}
}
