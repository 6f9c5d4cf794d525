/*
 * Parses the XML reply of a trade status query into this bean and checks its signature. xml2Map
 * reads the XML with external entities and external DTD loading turned off, then flattens it with
 * element2Map, which turns each element that has children into a JSON string of those children, so
 * deeper levels arrive as JSON text inside JSON text. xml2Bean takes the root entry named alipay
 * and hands it to map2Bean, which fills this instance and decodes the request and response.trade
 * strings into Request and Trade. doRespVerify follows the same alipay, response and trade path
 * and checks the sign against the trade fields only.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.util.CollectionUtils;

/**
 * 交易状态同步查询 响应
 *
 */
public class WebPayQueryOrderResp extends BaseWebPayResponse {
	
	/**
	 * Read from the top-level sign_type key by map2Bean; the sign value itself goes through the
	 * base-class setter.
	 */
	private String signType;
	
	/**
	 * Set only when the request entry is non-blank, so on a fresh instance it stays null for
	 * replies without one.
	 */
	private Request request;
	
	/**
	 * Filled only when both response and its trade entry are non-blank.
	 */
	private Trade trade;
	
    @Override
	public Map<String, String> xml2Map(String xml) throws Exception {
		// 禁止外部实体，防止XXE
		SAXReader reader = new SAXReader();
		// The features are set before read so that they apply to this parse; an unsupported
		// feature makes setFeature throw, which surfaces through the throws clause.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(xml));
        Element rootElement = document.getRootElement();
        // The result holds a single entry keyed by the root element's name, because element2Map
        // puts a parent's children into their own map; for
        // <alipay><is_success>T</is_success></alipay> it is {alipay={"is_success":"T"}}.
        Map<String, String> simMap = new TreeMap<>();
        element2Map(rootElement, simMap);
        return simMap;
	}
    
    @Override
	public WebPayQueryOrderResp xml2Bean(String xml) throws Exception {
    	// Expects the root element to be alipay; map2Bean fills and returns this same instance
    	// rather than a new one.
    	Map<String, String> map = xml2Map(xml);
    	return map2Bean(JSON.parseObject(map.get("alipay")));
	}

    /**
     * 递归将元素转为Map：叶子节点取文本（有name属性时以其为键），
     * 非叶子节点的子元素序列化为JSON字符串
     */
    private void element2Map(Element e, Map<String, String> simMap) throws Exception {
        // An element with no child elements is a leaf: its text is stored and any attribute other
        // than name is dropped.
        List<Element> listElement = e.elements();
        if (CollectionUtils.isEmpty(listElement)) {
            // A non-blank name attribute replaces the tag as the key, so <param
            // name="out_trade_no">123</param> is stored as out_trade_no=123.
            if (StringUtils.isNotBlank(e.attributeValue("name"))) {
                simMap.put(e.attributeValue("name"), e.getText());
            } else {
                simMap.put(e.getName(), e.getText());
            }
            return;
        }
        // Children go into a fresh map, so siblings with the same key overwrite each other, with
        // the last one kept, and a parent's own name attribute is never used.
        Map<String, String> map = new HashMap<>();
        for (Element ie : listElement) {
            element2Map(ie, map);
        }
        // The child map becomes JSON text, so a value two levels down is a JSON string inside a
        // JSON string; the HashMap gives its keys no fixed order in that text.
        simMap.put(e.getName(), JSON.toJSONString(map));
    }

	@Override
	public WebPayQueryOrderResp map2Bean(Map<String, ?> mapData) {
		// A null map yields a new empty instance instead of this one.
		if(null == mapData){ return new WebPayQueryOrderResp(); }
		// Top-level values are plain strings, while request and response hold JSON text built by
		// element2Map.
		setIsSuccess((String) mapData.get("is_success"));
		setSignType((String) mapData.get("sign_type"));
		setSign((String) mapData.get("sign"));
		// Request binds by the JSONField names on its setters, so _input_charset and out_trade_no
		// must appear under those keys; a blank or missing request leaves the field as it was.
		if(StringUtils.isNotBlank((String) mapData.get("request"))){ setRequest(JSON.parseObject((String) mapData.get("request"), Request.class)); }
		if(StringUtils.isNotBlank((String) mapData.get("response"))){
			// response is decoded on its own and its trade value a second time, because each
			// nesting level is a separate JSON string.
			Map<String, String> response = (Map<String, String>) JSON.parseObject((String) mapData.get("response"), Map.class);
			if(StringUtils.isNotBlank(response.get("trade"))){ setTrade(JSON.parseObject(response.get("trade"), Trade.class)); }
		}
		return this;
	}
	
	@Override
	public void doRespVerify(Map<String, String> map) throws Exception {
		// The incoming map is expected to be xml2Map output; it is replaced by the decoded alipay
		// entry so that sign and response can be read as keys.
		map = (Map<String, String>) JSON.parseObject(map.get("alipay"), Map.class);
		// If response or trade is absent, the sign is checked against this empty map.
		Map<String, String> trade = new TreeMap<>();
		if(StringUtils.isNotBlank(map.get("response"))){
			Map<String, String> response = (Map<String, String>) JSON.parseObject(map.get("response"), Map.class);
			// Parsing into a TreeMap puts the trade fields in ascending key order, whereas their
			// JSON text came from a HashMap with no fixed order.
			if(StringUtils.isNotBlank(response.get("trade"))){ trade = JSON.parseObject(response.get("trade"), TreeMap.class); }
		}
		String sign = map.get("sign");
		// Keys listed in EXCLUDE_SIGN_KEYS are dropped before verification; removing a key that is
		// not present does nothing.
		for (String key : BaseWebPayResponse.EXCLUDE_SIGN_KEYS) {
			trade.remove(key);
		}
		// Only trade fields take part here; is_success, request and the other top-level entries
		// are left out of the check.
		super.verifySign(trade, sign);
	}
	
	/**
	 * Query parameters decoded from the request element; service and partner bind by their
	 * property names, the other two through JSONField.
	 */
	public static class Request {
		
		private String inputCharset;
		
		private String service;
		
		private String partner;
		
		private String outTradeNo;
		
		@JSONField(name = "_input_charset") public String getInputCharset() { return inputCharset; }
		@JSONField(name = "_input_charset") public void setInputCharset(String inputCharset) { this.inputCharset = inputCharset; }

		public String getService() { return service; }
		public void setService(String service) { this.service = service; }

		public String getPartner() { return partner; }
		public void setPartner(String partner) { this.partner = partner; }

		@JSONField(name = "out_trade_no") public String getOutTradeNo() { return outTradeNo; }
		@JSONField(name = "out_trade_no") public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }

	}
	
	/**
	 * Trade record decoded from response.trade; every value, amounts and times included, stays the
	 * string read from the XML text. Snake_case keys map through JSONField, while discount, price,
	 * quantity and subject bind by their own names.
	 */
	public static class Trade {
		
		private String buyerEmail;
		
		private String buyerId;
		
		private String discount;
		
		private String flagTradeLocked;
		
		private String gmtCreate;
		
		private String gmtLastModifiedTime;
		
		private String gmtPayment;
		
		private String isTotalFeeAdjust;
		
		private String operatorRole;
		
		private String outTradeNo;
		
		private String paymentType;
		
		private String price;
		
		private String quantity;
		
		private String tradeStatus;
		
		private String tradeNo;
		
		private String subject;
		
		private String sellerEmail;
		
		private String sellerId;
		
		private String totalFee;

		@JSONField(name = "buyer_email") public String getBuyerEmail() { return buyerEmail; }
		@JSONField(name = "buyer_email") public void setBuyerEmail(String buyerEmail) { this.buyerEmail = buyerEmail; }

		@JSONField(name = "buyer_id") public String getBuyerId() { return buyerId; }
		@JSONField(name = "buyer_id") public void setBuyerId(String buyerId) { this.buyerId = buyerId; }

		public String getDiscount() { return discount; }
		public void setDiscount(String discount) { this.discount = discount; }

		@JSONField(name = "flag_trade_locked") public String getFlagTradeLocked() { return flagTradeLocked; }
		@JSONField(name = "flag_trade_locked") public void setFlagTradeLocked(String flagTradeLocked) { this.flagTradeLocked = flagTradeLocked; }

		@JSONField(name = "gmt_create") public String getGmtCreate() { return gmtCreate; }
		@JSONField(name = "gmt_create") public void setGmtCreate(String gmtCreate) { this.gmtCreate = gmtCreate; }

		@JSONField(name = "gmt_last_modified_time") public String getGmtLastModifiedTime() { return gmtLastModifiedTime; }
		@JSONField(name = "gmt_last_modified_time") public void setGmtLastModifiedTime(String gmtLastModifiedTime) { this.gmtLastModifiedTime = gmtLastModifiedTime; }

		@JSONField(name = "gmt_payment") public String getGmtPayment() { return gmtPayment; }
		@JSONField(name = "gmt_payment") public void setGmtPayment(String gmtPayment) { this.gmtPayment = gmtPayment; }

		@JSONField(name = "is_total_fee_adjust") public String getIsTotalFeeAdjust() { return isTotalFeeAdjust; }
		@JSONField(name = "is_total_fee_adjust") public void setIsTotalFeeAdjust(String isTotalFeeAdjust) { this.isTotalFeeAdjust = isTotalFeeAdjust; }

		@JSONField(name = "operator_role") public String getOperatorRole() { return operatorRole; }
		@JSONField(name = "operator_role") public void setOperatorRole(String operatorRole) { this.operatorRole = operatorRole; }

		@JSONField(name = "out_trade_no") public String getOutTradeNo() { return outTradeNo; }
		@JSONField(name = "out_trade_no") public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }

		@JSONField(name = "payment_type") public String getPaymentType() { return paymentType; }
		@JSONField(name = "payment_type") public void setPaymentType(String paymentType) {this.paymentType = paymentType; }

		public String getPrice() { return price; }
		public void setPrice(String price) { this.price = price; }

		public String getQuantity() { return quantity; }
		public void setQuantity(String quantity) { this.quantity = quantity; }

		@JSONField(name = "trade_status") public String getTradeStatus() { return tradeStatus; }
		@JSONField(name = "trade_status") public void setTradeStatus(String tradeStatus) { this.tradeStatus = tradeStatus; }

		@JSONField(name = "trade_no") public String getTradeNo() { return tradeNo; }
		@JSONField(name = "trade_no") public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }

		public String getSubject() { return subject; }
		public void setSubject(String subject) { this.subject = subject; }

		@JSONField(name = "seller_email") public String getSellerEmail() { return sellerEmail; }
		@JSONField(name = "seller_email") public void setSellerEmail(String sellerEmail) { this.sellerEmail = sellerEmail; }

		@JSONField(name = "seller_id") public String getSellerId() { return sellerId; }
		@JSONField(name = "seller_id") public void setSellerId(String sellerId) { this.sellerId = sellerId; }

		@JSONField(name = "total_fee") public String getTotalFee() { return totalFee; }
		@JSONField(name = "total_fee") public void setTotalFee(String totalFee) { this.totalFee = totalFee; }

	}
	
	@JSONField(name = "sign_type") public String getSignType() { return signType; }
	@JSONField(name = "sign_type") public void setSignType(String signType) { this.signType = signType; }

	public Request getRequest() { return request; }
	public void setRequest(Request request) { this.request = request; }

	public Trade getTrade() { return trade; }
	public void setTrade(Trade trade) { this.trade = trade; }
	
}
