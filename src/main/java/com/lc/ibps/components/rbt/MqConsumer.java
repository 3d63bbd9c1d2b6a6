/*
 * Routes consumed messages: JmsVo payloads go to the handler registered for their type, and
 * anything else is republished as an MqReceiverEvent through the application context.
 * setMqHandList must run before execute so the type map is filled.
 */
package com.lc.ibps.components.rbt;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.components.jms.handler.IJmsHandler;
import com.lc.ibps.components.jms.model.JmsVo;
import com.lc.ibps.components.rbt.model.MqReceiverEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class MqConsumer {
	private Map<String, IJmsHandler> mqHandlerMap = new HashMap<String, IJmsHandler>();
	private List<IJmsHandler<JmsVo>> mqHandList = new ArrayList<IJmsHandler<JmsVo>>();

	/**
	 * Indexes handlers by getType(); a later handler with a duplicate type replaces the earlier
	 * one.
	 */
	public void setMqHandList(List<IJmsHandler<JmsVo>> mqHandList) {
		for (IJmsHandler<JmsVo> handler : mqHandList) {
			mqHandlerMap.put(handler.getType(), handler);
		}
	}

	public void execute(Object model) {
		if (model instanceof JmsVo) {
			JmsVo vo = (JmsVo) model;
			IJmsHandler<JmsVo> jmsHandler = mqHandlerMap.get(vo.getType());
			jmsHandler.send(vo);
		} else {
			AppUtil.publishEvent(new MqReceiverEvent(model));
		}

	}

}
