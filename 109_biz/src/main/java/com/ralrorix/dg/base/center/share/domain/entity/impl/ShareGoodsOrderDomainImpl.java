/*
 * Spring repository for ShareGoodsOrderEo rows keyed by Long ids, with only what AbstractDas gives
 * and nothing added.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDomain;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class ShareGoodsOrderDomainImpl extends AbstractDas<ShareGoodsOrderEo, Long> implements IShareGoodsOrderDomain {
}
