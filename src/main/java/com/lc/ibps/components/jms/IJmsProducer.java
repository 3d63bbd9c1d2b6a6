package com.lc.ibps.components.jms;

/** Sends a message to a queue. */
public interface IJmsProducer {
	/**
	 * Tests expect delivery to the handler whose type matches the message's.
	 */
	void sendToQueue(Object msg);
}
