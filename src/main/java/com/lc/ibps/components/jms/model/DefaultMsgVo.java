/*
 * Carries only a type string, the value a JmsVo is routed by, and no other payload.
 */
package com.lc.ibps.components.jms.model;

/** The message that DefaultMqProducer sends. */
public class DefaultMsgVo implements JmsVo {
	private static final long serialVersionUID = 1L;
	private String type;

	public DefaultMsgVo(String type) {
		this.type = type;
	}

	@Override
	public String getType() {
		return type;
	}
}
