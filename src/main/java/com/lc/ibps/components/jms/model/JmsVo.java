package com.lc.ibps.components.jms.model;

import java.io.Serializable;

/** A message routed by its type. */
public interface JmsVo extends Serializable {
	/**
	 * Must equal some handler's type, since that names the receiving queue.
	 */
	String getType();
}
