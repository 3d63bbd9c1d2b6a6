/*
 * Runs a round trip against a RabbitMQ broker reachable at the configured host. It registers two
 * handlers as the mqHandList bean and sends one message of each type through the producer. Each
 * handler must receive the message of its own type. It then calls the consumer directly with a
 * plain string and expects an MqReceiverEvent whose source is that string.
 */
package com.lc.ibps.components.rbt;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import com.lc.ibps.components.jms.IJmsProducer;
import com.lc.ibps.components.jms.handler.IJmsHandler;
import com.lc.ibps.components.jms.model.DefaultMsgVo;
import com.lc.ibps.components.jms.model.JmsVo;
import com.lc.ibps.components.rbt.model.MqReceiverEvent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MqConsumerTest {

	@Test
	public void sendsRoutesAndPublishes() throws Exception {
		Handler mail = new Handler("mail");
		Handler sms = new Handler("sms");
		LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.registerBean("mqHandList", List.class, () -> Arrays.asList(mail, sms));
		context.register(MqConfig.class);
		// The listener is added before refresh so it is registered when the context starts and
		// catches events published during the test.
		context.addApplicationListener((ApplicationListener<MqReceiverEvent>) ev -> events.add(ev.getSource()));
		context.refresh();
		context.getBean(IJmsProducer.class).sendToQueue(new DefaultMsgVo("mail"));
		context.getBean(IJmsProducer.class).sendToQueue(new DefaultMsgVo("sms"));
		// poll returns null after 10 seconds with no message, so getType then throws and the test
		// fails.
		assertEquals("mail", mail.poll(10, SECONDS).getType());
		assertEquals("sms", sms.poll(10, SECONDS).getType());
		context.getBean(MqConsumer.class).execute("hello");
		assertEquals("hello", events.poll(10, SECONDS));
		context.close();
	}

	/**
	 * The handler is itself a blocking queue, so send only stores each message for the test to
	 * poll.
	 */
	static class Handler extends LinkedBlockingQueue<JmsVo> implements IJmsHandler<JmsVo> {
		private final String type;

		Handler(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}

		public void send(JmsVo vo) {
			add(vo);
		}
	}
}
