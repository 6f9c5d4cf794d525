/*
 * Carries one warehouse and SKU inventory movement and turns it into InventoryCacheDto descriptors
 * whose keys address the inventory cache group. getInventoryCache picks one of two paths. When
 * searchLocations is set, it builds lookup entries with no value, one per location. Otherwise it
 * reflects over the BigDecimal amounts declared two class levels above the runtime class, emitting
 * one entry per non-zero amount named as a location code plus one for the derived available
 * quantity. The _b and _e fields hold before and after snapshots set by name, and sourceDtos nests
 * further entries that getLoopByField walks recursively.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.inventory.share.enums.CsInventoryLocationEnum;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
public class CsInventorySourceDto extends CsInventoryInOutBasicsCargoDto {
    /**
     * When this list has at least one element, getInventoryCache switches to lookup mode. The list
     * is left out of JSON output.
     */
    @JSONField(serialize = false)
    private List<CsInventoryLocationEnum> searchLocations;
    @ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
    @JSONField(serialize = false)
    protected String inOutFlag;
    @ApiModelProperty(name = "balance_b", value = "异动前总库存")
    protected BigDecimal balance_b;
    @ApiModelProperty(name = "preempt_b", value = "异动前预占库存")
    protected BigDecimal preempt_b;
    @ApiModelProperty(name = "allocate_b", value = "异动前已分配库存")
    protected BigDecimal allocate_b;

    @ApiModelProperty(name = "available_b", value = "异动前可用库存")
    protected BigDecimal available_b;
    @ApiModelProperty(name = "balance_e", value = "异动后总库存")
    protected BigDecimal balance_e;
    @ApiModelProperty(name = "preempt_e", value = "异动后预占库存")
    protected BigDecimal preempt_e;
    @ApiModelProperty(name = "allocate_e", value = "异动后已分配库存")
    protected BigDecimal allocate_e;
    @ApiModelProperty(name = "available_e", value = "异动后可用库存")
    protected BigDecimal available_e;

    /**
     * Starts as an empty list, so getLoopByField can test it without a null check. Each entry may
     * hold its own sourceDtos, which forms a tree.
     */
    @ApiModelProperty(name = "sourceDtos", value = "源仓分类列表")
    protected List<CsInventorySourceDto> sourceDtos = new ArrayList<>();

    public CsInventorySourceDto() {
    }

    /**
     * Assigns the inherited classify and code directly; together they give the cache key prefix
     * and the key used in findSourceCache.
     */
    public CsInventorySourceDto(String warehouseClassify, String warehouseCode) {
        this.warehouseClassify = warehouseClassify;
        this.warehouseCode = warehouseCode;
    }

    /**
     * Describes the whole warehouse entry. The key is the warehouse code alone and filed is null,
     * so getCacheKey stops after the key: classify A and code W1 give A_inventory:W1.
     */
    @JSONField(serialize = false)
    public InventoryCacheDto findSourceCache() {
        String key = getWarehouseCode();
        String group = InventoryCacheDto.GROUP_INVENTORY;
        InventoryCacheDto obj = new InventoryCacheDto(getWarehouseClassify());
        obj.setKey(key);
        obj.setGroup(group);
        obj.setFiled(null);
        return obj;
    }

    @JSONField(serialize = false)
    public String findSourceCacheKey() {
        return findSourceCache().getCacheKey();
    }

    /**
     * Lookup mode wins whenever searchLocations is non-empty. serialize=false stops fastjson from
     * emitting this computed getter as a JSON property.
     */
    @JSONField(serialize = false)
    public List<InventoryCacheDto> getInventoryCache() {
        return CollectionUtils.isNotEmpty(searchLocations) ? getSearchInventoryCache() : excuteInventoryCahce();
    }

    @JSONField(serialize = false)
    private List<InventoryCacheDto> excuteInventoryCahce() {
        List<InventoryCacheDto> objs = new ArrayList<>();
        // Every entry of this movement shares this key: warehouse code and SKU code joined by a
        // colon, such as W1:S1.
        String key = getWarehouseCode() + InventoryCacheDto.GROUP_SPLIT + getSkuCode();
        String group = InventoryCacheDto.GROUP_INVENTORY;
        // Scans the fields declared exactly two levels above the runtime class. A field counts
        // only if it is a BigDecimal whose name is a location code, and null or zero amounts
        // produce no entry.
        Arrays.stream(getClass().getSuperclass().getSuperclass().getDeclaredFields())
                .forEach(field -> {
                    if (field.getType() == BigDecimal.class && CsInventoryLocationEnum.getByCode(field.getName()) != null) {
                        try {
                            if (field.get(CsInventorySourceDto.this) != null) {
                                BigDecimal value = new BigDecimal(field.get(CsInventorySourceDto.this).toString());
                                if (BigDecimal.ZERO.compareTo(value) != 0) {
                                    InventoryCacheDto eo = new InventoryCacheDto(getWarehouseClassify());
                                    String name = field.getName();
                                    eo.setGroup(group);
                                    eo.setKey(key);
                                    eo.setFiled(name);
                                    eo.setValue(value);
                                    // Only the available entry carries the negative check flag and
                                    // the limits; every other amount is sent with validate 0.
                                    if (CsInventoryLocationEnum.AVAILABLE.getCode().equals(name)) {
                                        eo.setValidate(getNegativeValidate());
                                        eo.setLowerLimit(getLowerLimit());
                                        eo.setUpLimit(getUpperLimit());
                                    } else {
                                        eo.setValidate(0);
                                    }
                                    objs.add(eo);
                                }
                            }
                        } catch (IllegalAccessException e) {
                            // A field that cannot be read is printed and skipped, and the scan
                            // goes on with the remaining fields.
                            e.printStackTrace();
                        }
                    }
                });
        // Available is also derived from balance, preempt and allocate, and is added as its own
        // entry when non-zero. This happens in addition to any available entry the scan already
        // produced.
        BigDecimal available = getAvailableQuantity();
        if (BigDecimal.ZERO.compareTo(available) != 0) {
            InventoryCacheDto eo = new InventoryCacheDto(getWarehouseClassify());
            eo.setKey(key);
            eo.setFiled(CsInventoryLocationEnum.AVAILABLE.getCode());
            eo.setValue(available);
            eo.setGroup(group);
            eo.setValidate(getNegativeValidate());
            eo.setLowerLimit(getLowerLimit());
            eo.setUpLimit(getUpperLimit());
            objs.add(eo);
        }
        return objs;
    }

    @JSONField(serialize = false)
    private List<InventoryCacheDto> getSearchInventoryCache() {
        List<InventoryCacheDto> objs = new ArrayList<>();
        String key = getWarehouseCode() + InventoryCacheDto.GROUP_SPLIT + getSkuCode();
        String group = InventoryCacheDto.GROUP_INVENTORY;
        if (CollectionUtils.isEmpty(searchLocations)) {
            InventoryCacheDto eo = new InventoryCacheDto(getWarehouseClassify());
            eo.setKey(key);
            eo.setFiled(CsInventoryLocationEnum.AVAILABLE.getCode());
            eo.setValue(available);
            eo.setGroup(group);
            objs.add(eo);
        }
        // One entry per requested location, carrying only group, key and filed. Value and validate
        // keep the InventoryCacheDto defaults.
        searchLocations.stream().forEach(locationEnum -> {
            InventoryCacheDto eo = new InventoryCacheDto(getWarehouseClassify());
            eo.setGroup(group);
            eo.setKey(key);
            eo.setFiled(locationEnum.getCode());
            objs.add(eo);
        });
        return objs;
    }

    @JSONField(serialize = false)
    public String[] getInventoryCacheKeys() {
        return getInventoryCache().stream().map(InventoryCacheDto::getCacheKey).toArray(String[]::new);
    }

    @JSONField(serialize = false)
    public void setBValue(String location, BigDecimal value) throws NoSuchFieldException, IllegalAccessException {
        this.getClass().getDeclaredField(location + "_b").set(this, value);
    }

    @JSONField(serialize = false)
    public void setEValue(String location, BigDecimal value) throws NoSuchFieldException, IllegalAccessException {
        this.getClass().getDeclaredField(location + "_e").set(this, value);
    }

    /**
     * The location is used as the exact field name on the runtime class, or else on the class two
     * above this one, where the cargo amounts are declared.
     */
    @JSONField(serialize = false)
    public void setValue(String location, BigDecimal value) throws NoSuchFieldException, IllegalAccessException {
        Field field;
        try {
            field = this.getClass().getDeclaredField(location);
        } catch (NoSuchFieldException e) {
            field = CsInventorySourceDto.class.getSuperclass().getSuperclass().getDeclaredField(location);
        }
        field.set(this, value);
    }

    @JSONField(serialize = false)
    public BigDecimal getAvailableQuantity() {
        BigDecimal insertAvailableInventory = BigDecimal.ZERO;
        if (null != this.getBalance()) {
            insertAvailableInventory = insertAvailableInventory.add(this.getBalance());
        }
        if (null != this.getPreempt()) {
            insertAvailableInventory = insertAvailableInventory.subtract(this.getPreempt());
        }
        if (null != this.getAllocate()) {
            insertAvailableInventory = insertAvailableInventory.subtract(this.getAllocate());
        }
        return insertAvailableInventory;
    }

    @JSONField(serialize = false)
    public void inventoryNegate() {
        this.setNegativeValidate(0);
        if (null != this.getBalance()) {
            this.setBalance(this.getBalance().negate());
        }
        if (null != this.getPreempt()) {
            this.setPreempt(this.getPreempt().negate());
        }
        if (null != this.getAllocate()) {
            this.setAllocate(this.getAllocate().negate());
        }
    }

    /**
     * Walks depth first: each request's own value comes before the values of its nested
     * sourceDtos. Null or empty values are dropped and duplicates are kept, so parent W1 with
     * children W2 and W3 gives [W1, W2, W3].
     */
    public static List<String> getLoopByField(List<CsInventorySourceDto> reqs, String fieldName) {
        List<String> fields = new ArrayList<>();
        reqs.forEach(req -> {
            String value = getFieldValue(req, fieldName);
            if (StringUtils.isNotEmpty(value)) {
                fields.add(value);
            }
            if (CollectionUtils.isNotEmpty(req.getSourceDtos())) {
                fields.addAll(getLoopByField(req.getSourceDtos(), fieldName));
            }
        });
        return fields;
    }

    /**
     * Looks the field up on the class two levels above CsInventorySourceDto, not on the runtime
     * class, and returns its text form. A null value, an unknown name or a read failure all return
     * null; the last two also print the stack trace.
     */
    public static String getFieldValue(CsInventorySourceDto req, String fieldName) {
        try {
            Field field = CsInventorySourceDto.class.getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(req);
            return value == null ? null : String.valueOf(value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
