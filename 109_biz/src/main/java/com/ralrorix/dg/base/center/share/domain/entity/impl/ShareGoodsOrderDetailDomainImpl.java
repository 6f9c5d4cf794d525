/*
 * Spring repository for ShareGoodsOrderDetailEo rows keyed by Long ids, with only what AbstractDas
 * gives and no queries of its own.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDetailDomain;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class ShareGoodsOrderDetailDomainImpl extends AbstractDas<ShareGoodsOrderDetailEo, Long> implements IShareGoodsOrderDetailDomain {
}
