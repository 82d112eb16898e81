/*
 * Parses one JSON response into public fields that the getters return. The constructor reads rc,
 * sid and uuid first, then branches on rc. For rc 4 it records an unknown service, and for rc 1 it
 * records a fixed error answer. Any other rc fills the answer, semantic, operation and data
 * fields. If anything throws during parsing, the object falls back to the rc 4 state.
 */
package com.weltanix.myapplication.chat.model;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SemanticResult {

	public static final String KEY_RESULT = "result";
	public static final String KEY_PROMPT = "prompt";
	public static final String KEY_UUID = "uuid";
	public static final String KEY_ANSWER = "answer";
	public static final String KEY_TEXT = "text";
	public static final String KEY_DIALOG_STAT = "dialog_stat";
	public static final String KEY_SERVICE = "service";
	public static final String KEY_CONTENT = "content";
	public static final String KEY_HISTORY = "history";
	public static final String KEY_SID = "sid";
	public static final String KEY_RC = "rc";
	public static final String KEY_SLOTS = "slots";
	public static final String KEY_EMOTION = "emotion";
	public static final String EMOTION_DEFAULT = "default";
	public static final String EMOTION_ANGRY = "angry";
	public static final String EMOTION_NEUTRAL = "neutral";
	private static final String KEY_SEMANTIC = "semantic";
	private static final String KEY_OPERATION = "operation";
	private static final String KEY_INTENT = "intent";
	private static final String KEY_DATA = "data";

	public String answer = "";
	public String service;
	public String operation;
	public String emotion = "";
	public String sid;
	public String uuid;
	/**
	 * Overwritten in the constructor; optInt gives 0 when "rc" is missing, so a response without
	 * rc takes the full parsing branch.
	 */
	public int rc = -1;
	public JSONObject semantic = null;
	public JSONObject data = null;
	public JSONObject json = null;

	public SemanticResult(JSONObject json) {
		try {
			this.json = json;

			rc = json.optInt(KEY_RC);
			sid = json.optString(KEY_SID);
			uuid = json.optString(KEY_UUID);

			if (rc == 4) {
				service = "fake.unknown";

			} else if (rc == 1) {
				service = json.optString(KEY_SERVICE);
				answer = "语义错误";
			} else {
				service = json.optString(KEY_SERVICE);
				// Uses answer.text when an answer object exists, otherwise a fixed completion
				// message.
				answer = (json.optJSONObject(KEY_ANSWER) == null) ? "已为您完成操作" : json
						.optJSONObject(KEY_ANSWER).optString(KEY_TEXT);

				// A top-level "operation" key marks the format whose semantic object needs slots
				// reshaped and intent copied from operation.
				boolean nle = json.has(KEY_OPERATION);
				if (nle) {
					// 将slots对象统一为name/value数组格式，并补上intent
					JSONObject origNle = json.optJSONObject(KEY_SEMANTIC);
					if (origNle != null) {
						JSONObject slots = origNle.optJSONObject(KEY_SLOTS);
						// Without a slots object (none, or already rewritten to an array) the
						// slots are left as they are.
						if (slots != null) {
							JSONArray newSlots = new JSONArray();
							Iterator iter = slots.keys();
							while (iter.hasNext()) {
								JSONObject slot = new JSONObject();
								String key = (String) iter.next();
								slot.put("name", key);
								// Example: slots {"song":"x"} becomes
								// [{"name":"song","value":"x"}]. This rewrites the semantic object
								// held inside the caller's json in place.
								slot.put("value", slots.optString(key, ""));
								newSlots.put(slot);
							}
							origNle.put(KEY_SLOTS, newSlots);
						}
						origNle.put(KEY_INTENT, json.optString(KEY_OPERATION));
						semantic = origNle;
					}
				} else {
					// Semantic may arrive as an array, in which case only its first element is
					// kept, or as a plain object.
					semantic = (json.optJSONArray(KEY_SEMANTIC) == null) ? json
							.optJSONObject(KEY_SEMANTIC) : json.optJSONArray(
							KEY_SEMANTIC).optJSONObject(0);
				}
				if (nle) {
					operation = this.json.optString(KEY_OPERATION, "");
				} else {
					operation = (semantic == null) ? "" : semantic.optString(KEY_INTENT, "");
				}
				// Removes bracketed two-character alphanumeric tags, e.g. "Hi[k3] there" becomes
				// "Hi there".
				answer = answer.replaceAll("\\[[a-zA-Z0-9]{2}\\]", "");

				data = json.optJSONObject(KEY_DATA);
				// An empty object stands in for missing data, so getResult only returns null for
				// the rc 4 and rc 1 paths or a failure before this point.
				if (null == data) {
					data = new JSONObject();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			rc = 4;
			service = "fake.unknown";
		}
	}

	public String getService() {
		return service;
	}

	public String getAnswer() {

		return answer;
	}

	public String getEmotion() {
		return emotion;
	}

	public JSONObject getSemantic() {
		return semantic;
	}

	public JSONArray getResult() {
		if (data == null) {
			return null;
		}

		return data.optJSONArray(KEY_RESULT);
	}

	public String getSid() {
		return sid;
	}

	public String getUUID() {
		return uuid;
	}

	public String getOperation() {
		return operation;
	}

	public int getRc() {
		return rc;
	}

	public void setRc(int i) {
		rc = i;
	}

}
