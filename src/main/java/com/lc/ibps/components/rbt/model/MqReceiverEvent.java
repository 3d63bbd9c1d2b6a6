/*
 * Carries a consumed payload that no typed handler takes as the source of a Spring application
 * event.
 */
package com.lc.ibps.components.rbt.model;

import org.springframework.context.ApplicationEvent;

public class MqReceiverEvent extends ApplicationEvent {
	private static final long serialVersionUID = -2686157400135866619L;

	public MqReceiverEvent(Object source) {
		super(source);
	}

}
