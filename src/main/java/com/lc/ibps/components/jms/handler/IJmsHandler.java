package com.lc.ibps.components.jms.handler;

/** Handles the messages of one type. */
public interface IJmsHandler<T> {
	/**
	 * Also names the queue declared for this handler.
	 */
	String getType();

	void send(T vo);
}
