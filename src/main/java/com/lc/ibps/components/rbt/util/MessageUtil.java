/*
 * Looks up the Spring bean named mqHandList and returns it as the typed handler list through an
 * unchecked cast.
 */
package com.lc.ibps.components.rbt.util;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.components.jms.handler.IJmsHandler;
import com.lc.ibps.components.jms.model.JmsVo;

import java.util.List;

public class MessageUtil {

	@SuppressWarnings("unchecked")
	public static List<IJmsHandler<JmsVo>> getHanlerList(){
		return (List<IJmsHandler<JmsVo>>) AppUtil.getBean("mqHandList");
	}
}
