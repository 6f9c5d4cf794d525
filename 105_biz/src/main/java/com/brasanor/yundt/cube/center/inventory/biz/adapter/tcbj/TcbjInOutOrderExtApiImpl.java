/*
 * Registers InOutOrderExtApiImpl under the bean name tcbj_InOutOrderExtApi; the subclass declares
 * only a logger, so all operations are inherited.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InOutOrderExtApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InOutOrderExtApi")
public class TcbjInOutOrderExtApiImpl extends InOutOrderExtApiImpl {

    /**
     * Private and static, so it is separate from any logger the parent declares.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInOutOrderExtApiImpl.class);
}
