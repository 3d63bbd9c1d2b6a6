/*
 * Publishes a DefaultMsgVo to RabbitMQ with the message's type as routing key, then blocks the
 * calling thread for one second before returning.
 */
package com.lc.ibps.components.rbt.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.components.jms.IJmsProducer;
import com.lc.ibps.components.jms.model.DefaultMsgVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.stereotype.Service;

@Service
public class DefaultMqProducer implements IJmsProducer{
	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void sendToQueue(Object message) {
		DefaultMsgVo msg = (DefaultMsgVo) message;
		RabbitTemplate rabbitTemplate = AppUtil.getBean(RabbitTemplate.class);
	    rabbitTemplate.convertAndSend(msg.getType(), msg);
	    try {
			// Each send costs the caller 1000 ms; if the sleep is interrupted, the interrupt flag
			// is set again so callers can still see it.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	} 
}
