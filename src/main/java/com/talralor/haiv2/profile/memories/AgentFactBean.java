/*
 * Holds memory facts mapped from JSON, each with a creation time, text, id and tag. The classes
 * are Serializable so that one fact can be passed as an Intent extra.
 */
package com.talralor.haiv2.profile.memories;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class AgentFactBean implements Serializable
{

	@JsonKey("fact")
	public List<FactDTO> fact;

	public static class FactDTO implements Serializable
	{
		@JsonKey("createTime")
		public Long createTime;
		@JsonKey("memory")
		public String memory;
		@JsonKey("memoryId")
		public String memoryId;
		@JsonKey("tag")
		public String tag;
	}
}
