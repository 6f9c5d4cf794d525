package com.ralrorix.dg.base.center.share.service.transcation;

import org.springframework.stereotype.Component;

/**
 * The share center's handle on the inventory one: runs a task only after the current transaction
 * commits.
 */
@Component("shareTransactionCallBackService")
public class TransactionCallBackService extends com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService {
}
