package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipAntiBarcodeExportReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingDetailExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingSubItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.github.pagehelper.PageInfo;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

/**
 * 一件代发订单服务实现
 */
@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    @Resource
    private IOrderService orderService;
    @Resource
    private IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi;

    /**
     * Upper bound on distinct order numbers per anti-barcode export; 100 when the property is
     * unset.
     */
    @Value("${dropship.anti-barcode-export.max-order-count:100}")
    private int antiBarcodeExportMaxOrderCount;

    public DropshipShippingDetailExportRespDto exportShippingDetail(String orderNo) {
        // The completed check applies to the order returned after autoAdvanceWaitPayOrder, not to
        // the order as first looked up.
        OrderRespDto order = autoAdvanceWaitPayOrder(validateDropshipOrder(orderNo));
        if (!isDropshipCompleted(order)) {
            throw new BizException("仅已完成订单支持导出发货明细");
        }
        List<DropshipShippingRecordRespDto> records = buildShippingRecords(order);
        DropshipShippingDetailExportRespDto respDto = new DropshipShippingDetailExportRespDto();
        respDto.setFileName("一件代发发货明细_" + orderNo + ".xlsx");
        respDto.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        respDto.setFileBytes(buildShippingDetailWorkbook(records));
        return respDto;
    }

    /**
     * Row 0 holds the headers. A null record list yields a header-only file, and a null record
     * still gets a row of "-" values.
     */
    private byte[] buildShippingDetailWorkbook(List<DropshipShippingRecordRespDto> records) {
        Workbook workbook = new XSSFWorkbook();
        try {
            Sheet sheet = workbook.createSheet("发货明细");
            String[] headers = {"产品/子品编码", "产品/子品名称", "规格", "条形码", "批次号", "生产日期",
                    "到期日期", "单位", "数量", "子品物料编码", "子品物料名称", "子品规格", "子批次号",
                    "子生产日期", "子到期日期", "子数量"};
            Row header = sheet.createRow(0);
            for (int i = 0; i < headers.length; i++) {
                header.createCell(i).setCellValue(headers[i]);
            }
            int rowIndex = 1;
            if (records != null) {
                for (DropshipShippingRecordRespDto record : records) {
                    List<DropshipShippingSubItemRespDto> subItems = record == null ? null : record.getSubBatches();
                    // one row per sub item; a record without sub items gets a single row
                    if (subItems != null && !subItems.isEmpty()) {
                        for (DropshipShippingSubItemRespDto subItem : subItems) {
                            rowIndex = appendShippingDetailRow(sheet, rowIndex, record, subItem);
                        }
                        continue;
                    }
                    rowIndex = appendShippingDetailRow(sheet, rowIndex, record, null);
                }
            }
            // Columns are sized after all rows are written, so the widths fit the data.
            for (int i = 0; i < headers.length; i++) {
                sheet.autoSizeColumn(i);
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            workbook.write(outputStream);
            return outputStream.toByteArray();
        } catch (Exception e) {
            throw new BizException("导出发货明细失败");
        } finally {
            // Close errors are ignored so they cannot replace the returned bytes or the exception
            // already thrown.
            try {
                workbook.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The cell order must match the 16 header columns. Returns the next free row index.
     */
    private int appendShippingDetailRow(Sheet sheet, int rowIndex, DropshipShippingRecordRespDto record,
            DropshipShippingSubItemRespDto subItem) {
        Row row = sheet.createRow(rowIndex++);
        int col = 0;
        col = setCell(row, col, record == null ? null : record.getProductCode());
        col = setCell(row, col, record == null ? null : record.getProductName());
        col = setCell(row, col, record == null ? null : record.getSpec());
        col = setCell(row, col, record == null ? null : record.getBarcode());
        col = setCell(row, col, record == null ? null : record.getBatchNo());
        col = setCell(row, col, formatDate(record == null ? null : record.getProductionDate()));
        col = setCell(row, col, formatDate(record == null ? null : record.getExpiryDate()));
        col = setCell(row, col, record == null ? null : record.getUnit());
        col = setCell(row, col, record == null ? null : record.getQty());
        col = setCell(row, col, subItem == null ? null : subItem.getItemCode());
        // Rows without sub items show "无子品" in the sub-item name column and "-" in the other
        // sub-item columns.
        col = setCell(row, col, subItem == null ? "无子品" : subItem.getItemName());
        col = setCell(row, col, subItem == null ? null : subItem.getSpec());
        col = setCell(row, col, subItem == null ? null : subItem.getBatchNo());
        col = setCell(row, col, formatDate(subItem == null ? null : subItem.getProductionDate()));
        col = setCell(row, col, formatDate(subItem == null ? null : subItem.getExpiryDate()));
        setCell(row, col, subItem == null ? null : subItem.getQty());
        return rowIndex;
    }

    private int setCell(Row row, int col, Object value) {
        Cell cell = row.createCell(col);
        // Every value is written as text, so quantities are not numeric cells. Null is shown as
        // "-".
        cell.setCellValue(value == null ? "-" : String.valueOf(value));
        return col + 1;
    }

    private String formatDate(Date date) {
        // A null date stays null so the cell shows "-".
        return date == null ? null : DateUtil.getDateFormat(date, "yyyy-MM-dd");
    }

    /**
     * Matched against the full media-type string, parameters included. A null type is not treated
     * as non-Excel.
     */
    private boolean isNonExcelResponse(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String value = contentType.toString().toLowerCase();
        return value.contains("json") || value.contains("text");
    }

    /**
     * Only the first 200 bytes are decoded, which is enough to see the opening bracket after
     * leading whitespace. A multibyte character cut at the end does not affect the prefix check.
     */
    private boolean isJsonErrorBody(byte[] body) {
        if (body != null && body.length != 0) {
            String content = new String(body, 0, Math.min(body.length, 200), StandardCharsets.UTF_8).trim();
            return content.startsWith("{") || content.startsWith("[");
        }
        return false;
    }

    /**
     * Message precedence is resultMsg, then message, then msg, skipping blank values, with a fixed
     * fallback text.
     */
    private String resolveExportErrorMessage(byte[] body) {
        String content = new String(body, StandardCharsets.UTF_8);
        JSONObject jsonObject = parseJsonObject(content);
        String message = jsonObject.getString("resultMsg");
        if (StringUtils.isBlank(message)) {
            message = jsonObject.getString("message");
        }
        if (StringUtils.isBlank(message)) {
            message = jsonObject.getString("msg");
        }
        return StringUtils.isBlank(message) ? "CSP防串码导出失败" : message;
    }

    /**
     * Blank entries are dropped, the rest are trimmed, and duplicates are removed in first-seen
     * order. The limit applies to the distinct count, so 150 entries with 60 distinct values pass
     * the default limit of 100.
     */
    private List<String> normalizeAntiBarcodeExportOrderNos(DropshipAntiBarcodeExportReqDto reqDto) {
        if (reqDto != null && reqDto.getOrderNos() != null && !reqDto.getOrderNos().isEmpty()) {
            LinkedHashSet<String> orderNos = new LinkedHashSet<>();
            for (String orderNo : reqDto.getOrderNos()) {
                if (StringUtils.isNotBlank(orderNo)) {
                    orderNos.add(orderNo.trim());
                }
            }
            if (orderNos.isEmpty()) {
                throw new BizException("请选择要导出防串码的订单");
            }
            if (orderNos.size() > antiBarcodeExportMaxOrderCount) {
                throw new BizException("单次最多导出" + antiBarcodeExportMaxOrderCount + "个订单的防串码");
            }
            return new ArrayList<>(orderNos);
        }
        // Reached for a null request or a null or empty list.
        throw new BizException("请选择要导出防串码的订单");
    }

    public OrderStatusRespDto getOrderStatusNum(DropshipOrderPageReqDto reqDto) {
        DropshipOrderPageReqDto query = prepareDropshipQuery(reqDto);
        OrderStatusRespDto respDto = isMgmtQuery(query) ? orderService.getMgmtDealerNum(query)
                : buildRetailerStatusNum(query);
        // A null result from the management count is replaced by an empty response.
        return respDto == null ? new OrderStatusRespDto() : respDto;
    }

    /**
     * View types are matched case-insensitively. A null request or view type falls to the retailer
     * branch.
     */
    private boolean isMgmtQuery(DropshipOrderPageReqDto reqDto) {
        return reqDto != null && ("BRAND_PC".equalsIgnoreCase(reqDto.getViewType()) || "DISTRIBUTOR_PC".equalsIgnoreCase(reqDto.getViewType()));
    }

    private OrderStatusRespDto buildRetailerStatusNum(DropshipOrderPageReqDto reqDto) {
        OrderStatusRespDto respDto = new OrderStatusRespDto();
        // Each status is a separate paged query on the same request object.
        respDto.setDraftCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.DRAFT.getCode()));
        respDto.setWaitCheckCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        // Wait-pay is not queried here and always counts 0, so it adds nothing to the total.
        respDto.setWaitPayCount(0);
        respDto.setWaitFinanceAuditCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
        respDto.setWaitMarketingAuditCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
        respDto.setWaitOutStorageCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()));
        respDto.setDeliveryCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_RECEIVE.getCode()));
        respDto.setConfirmCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CONFIRM.getCode()));
        respDto.setCancelCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CANCEL.getCode()));
        respDto.setCloseCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CLOSE.getCode()));
        respDto.setAllCount(sumDropshipStatusCounts(respDto));
        return respDto;
    }

    private Integer sumDropshipStatusCounts(OrderStatusRespDto respDto) {
        // Summed as long and clamped, so large counts cannot wrap negative. Null counts add 0.
        long total = 0L;
        total += safeCount(respDto.getDraftCount());
        total += safeCount(respDto.getWaitCheckCount());
        total += safeCount(respDto.getWaitPayCount());
        total += safeCount(respDto.getWaitFinanceAuditCount());
        total += safeCount(respDto.getWaitMarketingAuditCount());
        total += safeCount(respDto.getWaitOutStorageCount());
        total += safeCount(respDto.getDeliveryCount());
        total += safeCount(respDto.getConfirmCount());
        total += safeCount(respDto.getCancelCount());
        total += safeCount(respDto.getCloseCount());
        return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
    }

    private int safeCount(Integer count) {
        return count == null ? 0 : count.intValue();
    }

    // temporarily switches the query's status, restoring it afterwards
    private Integer queryRetailerH5StatusCount(DropshipOrderPageReqDto reqDto, String orderTradeStatus) {
        String originStatus = reqDto.getOrderTradeStatus();
        reqDto.setOrderTradeStatus(orderTradeStatus);
        try {
            // Page size 1 because only the total is read.
            PageInfo<OrderListRespDto> pageInfo = orderService.getMgmtOrderPage(reqDto, 1, 1);
            if (pageInfo == null) {
                return 0;
            }
            long total = pageInfo.getTotal();
            // Clamps the long total to int; for example, 3000000000 becomes 2147483647.
            return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
        } finally {
            reqDto.setOrderTradeStatus(originStatus);
        }
    }

    @Override
    public Boolean getEntryEnabled(Long shopId, Long merchantId) {
        return isEntryEnabled(shopId, merchantId);
    }

    @Override
    public DropshipOrderDetailRespDto getOrderDetail(String orderNo) {
        OrderRespDto order = autoAdvanceWaitPayOrder(validateDropshipOrder(orderNo));
        DropshipOrderDetailRespDto respDto = new DropshipOrderDetailRespDto();
        respDto.setBaseInfo(buildBaseInfo(order));
        respDto.setAddress(order.getAddress());
        fillDropshipDetailAddress(respDto.getAddress(), orderNo);
        JSONObject orderExtension = buildOrderExtension(order);
        fillDropshipPushResult(respDto, orderExtension);
        fillDropshipDetailContact(respDto, order, orderExtension);

        boolean waitStorage = OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode().equals(order.getOrderTradeStatus());
        boolean completed = isDropshipCompleted(order);
        // Shipping records are built only for completed orders.
        List<DropshipShippingRecordRespDto> shippingRecords = completed ? buildShippingRecords(order) : Collections.emptyList();

        respDto.setShowPendingGoods(waitStorage);
        // Both flags depend on the shipping records, so tracks are hidden whenever the records are
        // empty, even if tracks were built.
        respDto.setShowShippingRecords(!shippingRecords.isEmpty());
        respDto.setShowLogisticsTracks(!shippingRecords.isEmpty());
        // Pending goods are built regardless of the showPendingGoods flag.
        respDto.setPendingGoods(buildPendingGoods(order));
        respDto.setShippingRecords(shippingRecords);
        respDto.setLogisticsTracks(completed ? buildLogisticsTracks(order) : Collections.emptyList());
        return respDto;
    }

    private void fillDropshipDetailAddress(OrderAddressReqDto address, String orderNo) {
        // Runs only when at least one region name is blank. It changes the passed address object
        // directly and never overwrites a non-blank field.
        if (address == null || !hasMissingRegion(address)) {
            return;
        }
        ParsedDropshipAddress parsedAddress = parseDropshipAddress(
                firstNotBlank(address.getAddress(), address.getDetailed()));
        if (parsedAddress == null) {
            return;
        }
        DropshipAreaMappingValidateRespDto mapping = resolveDropshipAddressMapping(parsedAddress, orderNo);
        // Mapping values are used only when the mapping result is marked valid, and only for
        // fields that are still blank. Codes come from the mapping alone.
        if (mapping != null && Boolean.TRUE.equals(mapping.getValid())) {
            if (StringUtils.isBlank(address.getProvinceName()) && mapping.getProvince() != null) {
                address.setProvinceName(firstNotBlank(mapping.getProvince().getSmallbName(), parsedAddress.provinceName));
            }
            if (StringUtils.isBlank(address.getProvinceCode()) && mapping.getProvince() != null) {
                address.setProvinceCode(mapping.getProvince().getSmallbCode());
            }
            if (StringUtils.isBlank(address.getCityName()) && mapping.getCity() != null) {
                address.setCityName(firstNotBlank(mapping.getCity().getSmallbName(), parsedAddress.cityName));
            }
            if (StringUtils.isBlank(address.getCityCode()) && mapping.getCity() != null) {
                address.setCityCode(mapping.getCity().getSmallbCode());
            }
            if (StringUtils.isBlank(address.getAreaName()) && mapping.getDistrict() != null) {
                address.setAreaName(firstNotBlank(mapping.getDistrict().getSmallbName(), parsedAddress.districtName));
            }
            if (StringUtils.isBlank(address.getAreaCode()) && mapping.getDistrict() != null) {
                address.setAreaCode(mapping.getDistrict().getSmallbCode());
            }
        }
        // Whether or not the mapping helped, names that are still blank fall back to the parsed
        // text. Names can therefore be filled while codes stay blank.
        if (StringUtils.isBlank(address.getProvinceName())) {
            address.setProvinceName(parsedAddress.provinceName);
        }
        if (StringUtils.isBlank(address.getCityName())) {
            address.setCityName(parsedAddress.cityName);
        }
        if (StringUtils.isBlank(address.getAreaName())) {
            address.setAreaName(parsedAddress.districtName);
        }
    }

    private boolean hasMissingRegion(OrderAddressReqDto address) {
        return StringUtils.isBlank(address.getProvinceName()) ||
                StringUtils.isBlank(address.getCityName()) ||
                StringUtils.isBlank(address.getAreaName());
    }

    /**
     * Lookup failures are logged and treated as no mapping, so the detail still loads. A missing
     * API bean is handled the same way.
     */
    private DropshipAreaMappingValidateRespDto resolveDropshipAddressMapping(ParsedDropshipAddress parsedAddress, String orderNo) {
        if (dropshipAreaMappingQueryApi == null || parsedAddress == null) {
            return null;
        }
        try {
            DropshipAreaMappingResolveReqDto resolveReqDto = new DropshipAreaMappingResolveReqDto();
            resolveReqDto.setProvinceName(parsedAddress.provinceName);
            resolveReqDto.setCityName(parsedAddress.cityName);
            resolveReqDto.setDistrictName(parsedAddress.districtName);
            RestResponse<DropshipAreaMappingValidateRespDto> response = dropshipAreaMappingQueryApi.resolve(resolveReqDto);
            return response == null ? null : response.getData();
        } catch (Exception ex) {
            logger.warn("一件代发详情地址名称解析失败, orderNo={}, province={}, city={}, district={}",
                    orderNo, parsedAddress.provinceName, parsedAddress.cityName, parsedAddress.districtName, ex);
            return null;
        }
    }

    private ParsedDropshipAddress parseDropshipAddress(String address) {
        if (StringUtils.isBlank(address)) {
            return null;
        }
        // Whitespace is removed first, so every later index refers to the compacted string.
        String normalizedAddress = StringUtils.deleteWhitespace(address);
        String provinceName = extractRegionName(normalizedAddress, 0,
                new String[]{"省", "自治区", "特别行政区"});
        if (StringUtils.isBlank(provinceName)) {
            // Tried only when no province suffix was found. For these four the province text is
            // the city name itself, and a city must still be found after it or the whole parse
            // fails.
            provinceName = extractDirectCityProvince(normalizedAddress);
        }
        // Each level starts where the previous one ended. A null province gives 0, but the blank
        // check below then rejects the result anyway.
        int cityStart = StringUtils.length(provinceName);
        String cityName = extractRegionName(normalizedAddress, cityStart,
                new String[]{"自治州", "地区", "盟", "市"});
        int districtStart = cityStart + StringUtils.length(cityName);
        String districtName = extractRegionName(normalizedAddress, districtStart,
                new String[]{"自治县", "县", "区", "旗", "市"});
        // All three levels must be found. A partial match yields null, and the caller then leaves
        // the address as it is.
        if (StringUtils.isAnyBlank(provinceName, cityName, districtName)) {
            return null;
        }
        return new ParsedDropshipAddress(provinceName, cityName, districtName);
    }

    private static class ParsedDropshipAddress {
        private final String provinceName;
        private final String cityName;
        private final String districtName;

        private ParsedDropshipAddress(String provinceName, String cityName, String districtName) {
            this.provinceName = provinceName;
            this.cityName = cityName;
            this.districtName = districtName;
        }
    }

    /**
     * Returns the text from startIndex up to the end of whichever suffix ends earliest in the rest
     * of the address, or null when none occurs. A suffix far into the address still counts, so the
     * match can run past the region itself. Example: "浙江省杭州市西湖区文三路" gives "浙江省" from 0, then "杭州市"
     * from 3, then "西湖区" from 6.
     */
    private String extractRegionName(String address, int startIndex, String[] suffixes) {
        if (StringUtils.isBlank(address) || startIndex < 0 || startIndex >= address.length()) {
            return null;
        }
        String remaining = address.substring(startIndex);
        int endIndex = -1;
        for (String suffix : suffixes) {
            int suffixIndex = remaining.indexOf(suffix);
            if (suffixIndex >= 0) {
                int candidateEndIndex = startIndex + suffixIndex + suffix.length();
                if (endIndex < 0 || candidateEndIndex < endIndex) {
                    endIndex = candidateEndIndex;
                }
            }
        }
        // A found suffix always ends after startIndex, so this only rejects the case where no
        // suffix occurs.
        if (endIndex <= startIndex) {
            return null;
        }
        return address.substring(startIndex, endIndex);
    }

    /**
     * Matches only at the very start of the address.
     */
    private String extractDirectCityProvince(String address) {
        if (StringUtils.isBlank(address)) {
            return null;
        }
        String[] directCities = new String[]{"北京市", "上海市", "天津市", "重庆市"};
        for (String directCity : directCities) {
            if (address.startsWith(directCity)) {
                return directCity;
            }
        }
        return null;
    }
}
