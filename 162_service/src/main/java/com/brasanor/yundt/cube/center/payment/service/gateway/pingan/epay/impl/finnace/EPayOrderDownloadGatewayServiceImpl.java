/*
 * Downloads the partner's finance statement files through the e-pay capital service and loads a
 * downloaded text file into the settlement tables. _execute builds the request from the partner
 * config. A memo starting with "[" asks for one named file through an XML body; any other memo is
 * sent as the file type along with a trade date. rechargeResult reads a FinanceResponse. A file
 * list comes back as JSON pairs in the result data, while a named .txt file with a blank total
 * count is passed to insertToDB. insertToDB waits for that file in the configured local directory
 * and parses every line into raw and finance records. It then deletes matching old rows and
 * batch-inserts the new ones.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.finnace;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.constants.SafetyConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.FinanceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.FinanceResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtOriginOrder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Because rollbackFor is Exception, checked exceptions such as ParseException or IOException
 * raised while loading also roll back the deletes and inserts made during the call.
 */
@Service("ePayOrderDownloadGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayOrderDownloadGatewayServiceImpl extends AbstractEPayGatewayService<PartnerConfigEo, FinanceResponse> {

    /**
     * Turns the gateway response into a GatewayResult, either by listing files that can be fetched
     * or by loading a fetched statement file into the database.
     */
    @Override
    public BaseGatewayResult rechargeResult(PartnerConfigEo payPartnerConfig, FinanceResponse financeResponse) throws Exception {
        GatewayResult result = new GatewayResult();

        // Only this response code counts as success; any other code is copied into the result's
        // error code and message.
        if ("000000".equals(financeResponse.getRspCode())) {
            result.setDoneSucc(true);
            // Each entry becomes a two-element list [fileName, randomPwd], the same pair shape
            // that _execute parses from a memo starting with "[".
            if (!CollectionUtils.isEmpty(financeResponse.getFileInfo())) {
                List<List<String>> list = new ArrayList<>();
                for (Map<String, String> map : financeResponse.getFileInfo()) {
                    List<String> fileEntry = new ArrayList<>();
                    fileEntry.add(map.get("fileName"));
                    fileEntry.add(map.get("randomPwd"));
                    list.add(fileEntry);
                }
                if (list.size() > 0) {
                    Map<String, String> data = new HashMap<>(1);
                    data.put("fileInfo", JSON.toJSONString(list));
                    result.setData(data);
                }
            } else if (StringUtils.isBlank(financeResponse.getTotalCount())) {
                // Without a local directory there is nowhere to find the downloaded file, so the
                // result returns with only an error message.
                if (StringUtils.isBlank(SafetyConstants.EPAYCFG.getLocalFilePath())) {
                    result.setErrorMsg("localFilePath为空，无法将数据加载进入数据库");
                    return result;
                }
                if (StringUtils.isBlank(financeResponse.getFileName())) {
                    result.setErrorMsg("下载文件名未空");
                    return result;
                }
                // A file whose name does not end in "txt" is not loaded, and the result comes back
                // with no data and no error.
                if (!financeResponse.getFileName().endsWith("txt")) {
                    return result;
                }
                insertToDB(payPartnerConfig, SafetyConstants.EPAYCFG.getLocalFilePath(), financeResponse.getFileName(), result);
            }
        } else {
            result.setDoneSucc(false);
            result.setErrorCode(financeResponse.getRspCode());
            result.setErrorMsg(financeResponse.getRspMsg());
        }

        return result;
    }

    /**
     * Builds and sends either a named-file request or a dated file-type request, depending on the
     * memo.
     */
    @Override
    public FinanceResponse _execute(PartnerConfigEo payPartnerConfig) throws Exception {
        FinanceRequest request = new FinanceRequest();
        Calendar date = Calendar.getInstance();
        // A numeric memo sets how many days back the trade date lies; for example, "3" gives three
        // days before today. A non-numeric or null memo gives yesterday.
        if (NumberUtils.isNumber(payPartnerConfig.getMemo())) {
            date.add(Calendar.DATE, -Integer.valueOf(payPartnerConfig.getMemo()));
        } else {
            date.add(Calendar.DATE, -1);
        }
        request.setSupAcctId(payPartnerConfig.getPtAccount());
        request.setQydm(payPartnerConfig.getPtMerId());
        request.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        // This stays null unless the memo names a file; it is checked again after the download
        // call.
        String fileName = null;
        // A memo holding a JSON array [fileName, randomPwd] requests a specific file
        if (payPartnerConfig.getMemo() != null && payPartnerConfig.getMemo().startsWith("[")) {
            Element root = DocumentHelper.createElement("Result");
            Document document = DocumentHelper.createDocument(root);
            Element tradeSn = DocumentHelper.createElement("TradeSn");
            tradeSn.addText(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
            root.add(tradeSn);
            JSONArray jsonArray = JSON.parseArray(payPartnerConfig.getMemo());
            Element fileNameEle = DocumentHelper.createElement("FileName");
            // All ".enc" occurrences are removed from the name, so "CZ_a.txt.enc" becomes
            // "CZ_a.txt", which ends in "txt" and can be loaded later.
            fileName = String.valueOf(jsonArray.get(0)).replaceAll("\\.enc", "");
            fileNameEle.addText(fileName);
            root.add(fileNameEle);
            Element randomPwd = DocumentHelper.createElement("RandomPwd");
            randomPwd.addText(String.valueOf(jsonArray.get(1)));
            root.add(randomPwd);
            StringWriter requestXML = new StringWriter();
            OutputFormat xmlFormat = new OutputFormat();
            xmlFormat.setEncoding("UTF-8");
            XMLWriter xmlWriter = new XMLWriter(requestXML, xmlFormat);
            try {
                xmlWriter.write(document);
                xmlWriter.close();
            } catch (IOException e) {
                logger.error("生成xml失败" + e.getMessage(), e);
                throw e;
            }
            // Carriage returns and newlines are stripped so the XML body is sent as a single line.
            request.setXml(requestXML.toString().replaceAll("\r|\n", ""));
            request.setBib2c(true);
        } else {
            // The date computed above is only used in this branch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            request.setTranFunc("6103");
            request.setTranDate(sdf.format(date.getTime()));
            request.setFileType(payPartnerConfig.getMemo());
        }
        FinanceResponse financeResponse = ePayCapitalPartnerService.downloadOrder(request);
        // The requested name is copied onto the response so rechargeResult can find the local file
        // and choose the column layout from its prefix.
        if (StringUtils.isNotBlank(fileName)) {
            financeResponse.setFileName(fileName);
        }
        return financeResponse;
    }

    /**
     * Performs no checks, so every response reaches rechargeResult unchanged.
     */
    @Override
    public void validate(PartnerConfigEo payPartnerConfig, FinanceResponse financeResponse) throws Exception {
    }

    /**
     * Reads the statement file from the local directory, builds records from each line and saves
     * them. Problems with the file are reported through the result's error message, not thrown.
     */
    private void insertToDB(PartnerConfigEo payPartnerConfig, String filePath, String fileName, GatewayResult result) throws Exception {


        // The path is the configured directory plus the file name from the response, joined with
        // the platform separator.
        File file = new File(filePath + File.separator + fileName);

        if (!file.exists()) {
            result.setErrorMsg("下载文件不存在(" + file.getAbsolutePath() + ")");
            return;
        }

        // Wait up to maxTime seconds for the file to become readable
        int waitTime = 0;
        int maxTime = 1800;
        while (!file.canRead()) {
            try {
                // An interrupt keeps the thread's interrupt flag set and ends the wait.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw e;
            }
            // The check runs after each one-second sleep, so the wait ends once the counter
            // reaches 1801, which is about 30 minutes; the message prints maxTime / 60, which is
            // 30.
            if (++waitTime > maxTime) {
                result.setErrorMsg("文件" + fileName + (maxTime / 60) + "分仍未下载好");
                return;
            }
        }
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader in = null;
        List<String> lineList = new ArrayList<>();
        try {
            fis = new FileInputStream(file);
            // No charset is given, so the file is decoded with the platform default charset.
            isr = new InputStreamReader(fis);
            in = new BufferedReader(isr);
            String line = null;
            while ((line = in.readLine()) != null) {
                lineList.add(line);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw e;
        } finally {
            // Failures while closing are ignored, so a close error never hides a read that has
            // already succeeded.
            try {
                if (in != null)
                    in.close();
                if (isr != null)
                    isr.close();
                if (fis != null)
                    fis.close();
            } catch (Exception e) {
            }
        }

        // Every line is parsed before anything is saved, so a malformed line throws before any
        // delete or insert.
        List<PtOriginOrder> ptOriginOrders = new ArrayList<>();
        List<PtFinanceOrder> ptFinanceOrders = new ArrayList<>();
        for (String line : lineList) {
            parseAndSave(payPartnerConfig, line, fileName, ptOriginOrders, ptFinanceOrders);
        }
        savePtOriginOrders(payPartnerConfig, ptOriginOrders);
        savePtFinanceOrders(payPartnerConfig, ptFinanceOrders);
    }

    /**
     * Adds one raw-line record and one finance record per non-blank line, linked by the platform
     * order id.
     */
    private void parseAndSave(PartnerConfigEo payPartnerConfig, String line, String fileName, List<PtOriginOrder> ptOriginOrders,
                              List<PtFinanceOrder> ptFinanceOrders) throws ParseException {
        // Blank lines, such as a trailing empty line, produce no records.
        if (StringUtils.isBlank(line)) {
            return;
        }
        PtOriginOrder originOrder = PtOriginOrder.newInstance();
        originOrder.setCreateTime(new Date());
        originOrder.setOriginOrder(line);
        originOrder.setPartnerId(payPartnerConfig.getPartnerCode());
        originOrder.setPtAppId(payPartnerConfig.getPtAccount());
        originOrder.setPtMerId(payPartnerConfig.getPtMerId());
        ptOriginOrders.add(originOrder);
        PtFinanceOrder ptFinanceOrder = PtFinanceOrder.newInstance();
        ptFinanceOrder.setCreateTime(new Date());
        ptFinanceOrder.setOrderStatus("S");
        ptFinanceOrder.setPtMerId(payPartnerConfig.getPtMerId());
        ptFinanceOrder.setPartnerId(payPartnerConfig.getPartnerCode());
        ptFinanceOrder.setPtAccountId(payPartnerConfig.getPtAccount());
        parse(line, fileName, ptFinanceOrder);
        // The raw record's order id is copied only after parse has filled it; for files whose
        // prefix is not CZ, TX or JY it stays unset.
        originOrder.setPtOrderId(ptFinanceOrder.getPtOrderId());
        // Pay type ids are cut to eight characters, so a ten-character value keeps only its first
        // eight.
        if (ptFinanceOrder.getPayTypeId() != null && ptFinanceOrder.getPayTypeId().length() > 8) {
            ptFinanceOrder.setPayTypeId(ptFinanceOrder.getPayTypeId().substring(0, 8));
        }
        ptFinanceOrders.add(ptFinanceOrder);
    }

    /**
     * Replaces stored raw records. For each record it deletes rows that match the partner code,
     * order id and refund id, then inserts the whole list in one batch.
     */
    private void savePtOriginOrders(PartnerConfigEo config, List<PtOriginOrder> ptOriginOrders) {
        for (PtOriginOrder ptOriginOrder : ptOriginOrders) {
            PtOriginOrder example = PtOriginOrder.newInstance();
            // A record with neither an order id nor a refund id is not deleted first, but the
            // batch insert below still writes every record.
            if (StringUtils.isBlank(ptOriginOrder.getPtOrderId())
                    && StringUtils.isBlank(ptOriginOrder.getPtRefundId())) {
                continue;
            }
            example.setPartnerId(config.getPartnerCode());
            example.setPtOrderId(ptOriginOrder.getPtOrderId());
            example.setPtRefundId(ptOriginOrder.getPtRefundId());
            ptOriginOrderDas.delete(example);
        }
        // Skipped records are inserted here as well, so re-importing a file adds those rows again.
        ptOriginOrderDas.getMapper().insertBatch(ptOriginOrders);
    }

    /**
     * Same delete-then-insert replacement for finance records, matching on partner code, platform
     * order id and platform refund id.
     */
    private void savePtFinanceOrders(PartnerConfigEo config, List<PtFinanceOrder> ptFinanceOrders) {
        for (PtFinanceOrder ptFinanceOrder : ptFinanceOrders) {
            PtFinanceOrder example = PtFinanceOrder.newInstance();
            if (StringUtils.isBlank(ptFinanceOrder.getPtOrderId())
                    && StringUtils.isBlank(ptFinanceOrder.getRefundId())) {
                continue;
            }
            example.setPtOrderId(ptFinanceOrder.getPtOrderId());
            example.setPtRefundId(ptFinanceOrder.getPtRefundId());
            example.setPartnerId(config.getPartnerCode());
            ptFinanceOrderDas.delete(example);
        }
        // Every parsed finance record is inserted, including those the delete loop skipped.
        ptFinanceOrderDas.getMapper().insertBatch(ptFinanceOrders);
    }

    // Field positions in the '&'-separated line depend on the file name prefix
    private void parse(String line, String fileName, PtFinanceOrder ptFinanceOrder) throws ParseException {
        // The limit -1 keeps trailing empty strings, so a line whose last fields are empty keeps
        // all of its fields for the indexes read below.
        List<String> dataList = Arrays.asList(line.split("&", -1));
        // The date field and the time field are joined before parsing, so an eight-digit date plus
        // a six-digit time gives the fourteen digits this pattern expects.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // CZ and TX lines share one layout and need at least 13 fields. A shorter line throws
        // IndexOutOfBoundsException, and a non-numeric amount throws NumberFormatException.
        if (fileName.startsWith("CZ")) {
            ptFinanceOrder.setUserId(dataList.get(1));
            ptFinanceOrder.setOrderAmt(new BigDecimal(dataList.get(4)));
            ptFinanceOrder.setFeeAmt(new BigDecimal(dataList.get(5)));
            ptFinanceOrder.setOrderTime(sdf.parse(dataList.get(6) + dataList.get(7)));
            ptFinanceOrder.setPtOrderId(dataList.get(9));
            ptFinanceOrder.setPayTypeId(dataList.get(11));
            ptFinanceOrder.setOrderId(dataList.get(12));
        } else if (fileName.startsWith("TX")) {
            ptFinanceOrder.setUserId(dataList.get(1));
            ptFinanceOrder.setOrderAmt(new BigDecimal(dataList.get(4)));
            ptFinanceOrder.setFeeAmt(new BigDecimal(dataList.get(5)));
            ptFinanceOrder.setOrderTime(sdf.parse(dataList.get(6) + dataList.get(7)));
            ptFinanceOrder.setPtOrderId(dataList.get(9));
            ptFinanceOrder.setPayTypeId(dataList.get(11));
            ptFinanceOrder.setOrderId(dataList.get(12));
        } else if (fileName.startsWith("JY")) {
            ptFinanceOrder.setPayTypeId(dataList.get(1));
            ptFinanceOrder.setUserId(dataList.get(2));
            ptFinanceOrder.setSellerNum(dataList.get(5));
            ptFinanceOrder.setSellerName(dataList.get(7));
            ptFinanceOrder.setOrderAmt(new BigDecimal(dataList.get(8)));
            ptFinanceOrder.setFeeAmt(new BigDecimal(dataList.get(9)));
            ptFinanceOrder.setOrderTime(sdf.parse(dataList.get(10) + dataList.get(11)));
            ptFinanceOrder.setPtOrderId(dataList.get(13));
            ptFinanceOrder.setOrderId(dataList.get(15));
        } else {
            // Rows from other files get no platform order id, so the delete loops in the save
            // methods skip such rows. All rows are still inserted.
            ptFinanceOrder.setUserId(dataList.get(1));
            ptFinanceOrder.setPayTypeId("余额");
            // Here only the user id and amount are read, so these lines need at least four fields;
            // no fee or order time is set.
            ptFinanceOrder.setOrderAmt(new BigDecimal(dataList.get(3)));
        }
    }
}
