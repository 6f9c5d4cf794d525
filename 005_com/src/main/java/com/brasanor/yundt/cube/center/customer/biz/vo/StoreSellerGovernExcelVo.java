/*
 * One row of the seller governance import, with semicolon-separated add and remove lists for
 * areas, pharmacies, pharmacy headquarters and the blacklist. getAllArea and getAllSocialCreditNum
 * gather every code of the row for bulk lookup; the lookups fill areaList and storeMap, which
 * getGovernList reads to merge this row's changes into an existing list for one govern type. Both
 * must be set before getGovernList, or every addition is dropped.
 */
package com.brasanor.yundt.cube.center.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * 商家药店管辖导入行：每类管辖的新增与删除内容以英文分号分隔（区域填区域编码，其余填统一社会信用代码）
 */
@Data
public class StoreSellerGovernExcelVo {

    @Excel(name = "商家编码")
    private String sellerCode;
    @Excel(name = "新增区域")
    private String addArea;
    @Excel(name = "删除区域")
    private String delArea;
    @Excel(name = "新增药店")
    private String addStore;
    @Excel(name = "删除药店")
    private String delStore;
    @Excel(name = "新增药店总部")
    private String addStoreParent;
    @Excel(name = "删除药店总部")
    private String delStoreParent;
    @Excel(name = "新增黑名单")
    private String addBlacklist;
    @Excel(name = "删除黑名单")
    private String delBlacklist;
    @Excel(name = "错误信息")
    private String errorMsg;

    /**
     * Area codes known to exist; only additions found here are applied.
     */
    private List<String> areaList;
    /**
     * Social credit code to pharmacy id; codes absent here are ignored for both adding and
     * deleting.
     */
    private Map<String, String> storeMap;

    /**
     * Splits on ';', trims each piece and drops empties, e.g. " a; ;b " gives [a, b]; blank or
     * null gives an empty list.
     */
    private static List<String> split(String codes) {
        return StringUtils.isBlank(codes) ? new ArrayList<>() : Arrays.stream(codes.split(";")).map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
    }

    public List<String> getAllArea() {
        return Stream.concat(split(addArea).stream(), split(delArea).stream()).distinct().collect(Collectors.toList());
    }

    public List<String> getAllSocialCreditNum() {
        return Stream.of(addStore, delStore, addStoreParent, delStoreParent, addBlacklist, delBlacklist)
                .flatMap(codes -> split(codes).stream()).distinct().collect(Collectors.toList());
    }

    /**
     * 以已有管辖内容为底，去掉本行删除的、加上本行新增的；区域只取已识别的编码，其余按信用代码换成药店id
     */
    public List<String> getGovernList(List<String> existing, GovernTypeEnum typeEnum) {
        List<String> add;
        List<String> del;
        if (GovernTypeEnum.AREA.equals(typeEnum)) {
            add = split(addArea);
            del = split(delArea);
            List<String> known = areaList == null ? new ArrayList<>() : areaList;
            add = add.stream().filter(known::contains).collect(Collectors.toList());
        } else {
            // Any type other than STORE and STOREPARENT, null included, uses the blacklist
            // columns.
            String addCodes = GovernTypeEnum.STORE.equals(typeEnum) ? addStore : GovernTypeEnum.STOREPARENT.equals(typeEnum) ? addStoreParent : addBlacklist;
            String delCodes = GovernTypeEnum.STORE.equals(typeEnum) ? delStore : GovernTypeEnum.STOREPARENT.equals(typeEnum) ? delStoreParent : delBlacklist;
            Map<String, String> ids = storeMap == null ? new java.util.HashMap<>() : storeMap;
            add = split(addCodes).stream().map(ids::get).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
            del = split(delCodes).stream().map(ids::get).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        }
        List<String> result = existing == null ? new ArrayList<>() : new ArrayList<>(existing);
        result.removeAll(del);
        // Additions are appended in order only when absent, e.g. existing [x, y], del [y], add [z,
        // x] gives [x, z].
        add.stream().filter(code -> !result.contains(code)).forEach(result::add);
        return result;
    }
}
