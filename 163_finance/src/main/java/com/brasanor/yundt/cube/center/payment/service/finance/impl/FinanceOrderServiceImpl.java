/*
 * Serves finance orders for payment partners. getFinanceOrder maps a store and app to partner
 * merchant ids through the partner config table and returns stored orders created inside a time
 * window for those ids. downloadPtOriginOrder checks the static PAY_FINANCEVO switch and day
 * range, resolves the partner's gateway through FinanceAdapterService, and calls it for each
 * partner config and day, passing per-call detail in the config's memo field.
 */
package com.brasanor.yundt.cube.center.payment.service.finance.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.constant.PayFinanceVo;
import com.brasanor.yundt.cube.center.payment.constant.enums.PayPartners;
import com.brasanor.yundt.cube.center.payment.service.finance.FinanceAdapterService;
import com.brasanor.yundt.cube.center.payment.service.finance.IFinanceOrderService;
import com.brasanor.yundt.cube.center.payment.service.finance.constants.FinanceConstnts;
import com.brasanor.yundt.cube.center.payment.service.gateway.OrderDownloadGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PtFinanceOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.PartnerConfigMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value="financeOrderService")
public class FinanceOrderServiceImpl implements IFinanceOrderService{

	private static Logger logger = LoggerFactory.getLogger(FinanceOrderServiceImpl.class);
	@Resource
	private FinanceAdapterService financeAdapterService;
	@Resource
	private PartnerConfigDas payPartnerConfigDas;
	@Resource
	private PtFinanceOrderDas ptFinanceOrderDas;
	
	@Override
	public List<PtFinanceOrder> getFinanceOrder(String storeId, String appId, Date start, Date end) {
		// The example carries only store and app code as criteria.
		PartnerConfigEo partnerConfig = PartnerConfigEo.newInstance();
		partnerConfig.setStoreCode(storeId);
		partnerConfig.setAppCode(appId);
		List<PartnerConfigEo> configList =payPartnerConfigDas.select(partnerConfig);
		// Repeated merchant ids are dropped so each appears once in the IN filter.
		List<String> ptMerIds = getPtMerIds(configList);
		String dateFormat = "yyyy-MM-dd HH:mm:ss";
		PtFinanceOrder example=PtFinanceOrder.newInstance();
		List<SqlFilter> sqlFilters=new ArrayList<SqlFilter>();
		// Both bounds are exclusive, so an order created exactly at start or end is left out; Joda
		// formats the dates in the JVM default time zone.
		sqlFilters.add(SqlFilter.gt("create_time", new DateTime(start).toString(dateFormat)));
		sqlFilters.add(SqlFilter.lt("create_time", new DateTime(end).toString(dateFormat)));
		// Ids are joined into one string, e.g. ["m1","m2"] becomes "m1,m2".
		sqlFilters.add(SqlFilter.in("pt_mer_id", StringUtils.join(ptMerIds, ",")));
		example.setSqlFilters(sqlFilters);
		return ptFinanceOrderDas.select(example);
	}

	/**
	 * Keeps first-seen order and skips repeats through linear contains() checks.
	 */
	private List<String> getPtMerIds(List<PartnerConfigEo> configList) {
		List<String> ptMerIds = new ArrayList<String>();
		for (PartnerConfigEo partnerConfig : configList) {
			if(!ptMerIds.contains(partnerConfig.getPtMerId())){
				ptMerIds.add(partnerConfig.getPtMerId());
			}
		}
		return ptMerIds;
	}

	@Override
	public void downloadPtOriginOrder(String partnerId) {
		// Falls back to a fresh PayFinanceVo when FinanceConstnts has not set the static; the
		// fallback is stored and reused by later calls.
		if(null == FinanceConstnts.PAY_FINANCEVO) {
			FinanceConstnts.PAY_FINANCEVO = new PayFinanceVo();
		}
		
		// When disabled, logs that reconciliation is switched off and downloads nothing.
		if(!FinanceConstnts.PAY_FINANCEVO.getEnabled()) {
			logger.info("对账功能已经关闭");
			return;
		}
		PartnerConfigMapper mapper = (PartnerConfigMapper)payPartnerConfigDas.getMapper();
		PartnerConfigEo example =PartnerConfigEo.newInstance();
		example.setPartnerCode(partnerId);
		List<PartnerConfigEo> payPartnerConfigs = payPartnerConfigDas.select(example);
		// The partner's own gateway; if it resolves to null, no config is processed.
		OrderDownloadGatewayService orderDownloadGatewayService = financeAdapterService.getDownLoadService(partnerId);
		if(null == orderDownloadGatewayService){
			return;
		}
		
		OrderDownloadGatewayService defaultDownloadService = orderDownloadGatewayService;
		for (PartnerConfigEo config : payPartnerConfigs) {
			orderDownloadGatewayService = defaultDownloadService;
			try {
				boolean JZB = false;
				// Configs whose pay type contains "40" switch to the JIANZHENGBAO gateway. Each
				// later config starts again from the partner's own gateway. A null lookup ends the
				// whole method.
				if(PayPartners.PINGAN.getPartnerId().endsWith(partnerId) && config.getPayType().contains("40")) {
					JZB = true;
					orderDownloadGatewayService = financeAdapterService.getDownLoadService(PayPartners.JIANZHENGBAO.getPartnerId());
					if(null == orderDownloadGatewayService){
						return;
					}
				}
				// Day offsets run from daysBeforeBegin inclusive to daysBeforeEnd exclusive; begin
				// 1 and end 3 give two passes with memo "1" then "2", and begin not below end
				// gives none.
				for(int i = FinanceConstnts.PAY_FINANCEVO.getDaysBeforeBegin(); i < FinanceConstnts.PAY_FINANCEVO.getDaysBeforeEnd(); i++) {
					config.setMemo(String.valueOf(i));
					if(JZB){
						// request each file type, then download every file listed in the response
						String[] fileType = new String[]{"CZ","TX","JY","YE"};
						for (int j = 0; j < fileType.length; j++) {
							config.setMemo(fileType[j]);
							BaseGatewayResult response = orderDownloadGatewayService.downloadTradeOrder(config);
							// A non-empty data map is read as a JSON array under "fileInfo"; each
							// element is serialized back to JSON and sent as the memo of a second
							// call.
							if(response.getData()!=null && response.getData().size()>0){
								JSONArray jsonArray = JSONArray.parseArray(response.getData().get("fileInfo"));
								for(int z=0;z<jsonArray.size();z++){
									config.setMemo(JSON.toJSONString(jsonArray.get(z)));
									orderDownloadGatewayService.downloadTradeOrder(config);
								}
							}
						}
					}else{
						// Other configs make one call per day offset, with that offset as memo.
						orderDownloadGatewayService.downloadTradeOrder(config);
					}
				}
			} catch (Exception e) {
				// Failures are caught per config, so the loop continues with the next config.
				logger.error("",e);
			}
		}
	}
}
