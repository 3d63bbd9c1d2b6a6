/*
 * Receives the MqReceiverEvent that MqConsumer publishes for payloads that are not JmsVo, and
 * reads the payload carried as the event source.
 */
package com.lc.ibps.components.rbt.listener;

import com.lc.ibps.components.rbt.model.MqReceiverEvent;

import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class MqReceiverListener implements ApplicationListener<MqReceiverEvent>{

	@Override
	public void onApplicationEvent(MqReceiverEvent ev) {
		ev.getSource();
	}

}
