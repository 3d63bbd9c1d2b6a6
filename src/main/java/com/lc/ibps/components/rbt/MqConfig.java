/*
 * Wires RabbitMQ into the Spring context with a cached connection, a template for sending and a
 * listener container. The container declares one queue named after each handler's type. It hands
 * the same handler list to the consumer and passes every converted incoming message to the
 * consumer's execute.
 */
package com.lc.ibps.components.rbt;

import com.lc.ibps.components.jms.handler.IJmsHandler;
import com.lc.ibps.components.jms.model.JmsVo;
import com.lc.ibps.components.rbt.util.MessageUtil;

import java.util.Collections;
import java.util.List;

import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.amqp.support.converter.SimpleMessageConverter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** Joins the component to RabbitMQ: a queue per handler type. */
@Configuration
@ComponentScan("com.lc.ibps")
public class MqConfig {

	@Bean
	public CachingConnectionFactory connectionFactory(@Value("${rabbitmq.host:localhost}") String host) {
		return new CachingConnectionFactory(host);
	}

	@Bean
	public RabbitTemplate rabbitTemplate(CachingConnectionFactory connectionFactory) {
		return new RabbitTemplate(connectionFactory);
	}

	@Bean
	public SimpleMessageListenerContainer mqListenerContainer(CachingConnectionFactory connectionFactory, MqConsumer mqConsumer) {
		// The list is read once, here, so only handlers in it get a queue declared and the
		// consumer sees exactly these handlers.
		List<IJmsHandler<JmsVo>> handlers = MessageUtil.getHanlerList();
		mqConsumer.setMqHandList(handlers);
		SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(connectionFactory);
		for (IJmsHandler<JmsVo> handler : handlers) {
			// Redeclaring a queue that already exists with the same arguments succeeds, and
			// declareQueue returns the name the container then listens on.
			container.addQueueNames(new RabbitAdmin(connectionFactory).declareQueue(new Queue(handler.getType())));
		}
		SimpleMessageConverter converter = new SimpleMessageConverter();
		// Serialized Java payloads are turned back into objects only when their class name matches
		// this pattern; text payloads come back as a String.
		converter.setAllowedListPatterns(Collections.singletonList("com.lc.ibps.*"));
		container.setMessageListener(message -> mqConsumer.execute(converter.fromMessage(message)));
		return container;
	}
}
