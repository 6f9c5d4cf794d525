/*
 * A scratch class of static helpers for SKU prices and property strings; main runs none of them.
 * The ifPricePass overloads check an item price against a list of SKU prices and return a message
 * on failure or null on success. updateSkus4Taobao calls updateSkus4TaobaoPer once per stored SKU
 * record, which prints the price change and removes that record, until the list is empty.
 * getPropsName rebuilds a property string from parts of each entry. The price lists and the SKU
 * record list belong to the caller, and these methods sort or empty them.
 */
package com.brasanor.yundt.cube.center.item.svr;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.BaseInfo;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.Skus;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemSkuEo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class Test {

    /**
     * Prints 2147483647 and nothing else.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(Integer.MAX_VALUE);
    }
    /**
     * Matches with compareTo, not equals, so scale is ignored and 10.0 matches 10.00. An empty
     * list gives false, and a null itemPrice throws once any element is compared.
     */
    private static boolean contains(List<BigDecimal> skuPrices,BigDecimal itemPrice){
        for (BigDecimal skuPrice : skuPrices) {
            if (itemPrice.compareTo(skuPrice) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null to mean the price passes, and the fixed message otherwise. Only the channel
     * code "taobao" is checked, so any other code always gets null, and a null channelCode throws.
     * The first rule needs a non-empty list to contain the price.
     */
    public static String ifPricePass(String channelCode,BigDecimal itemPrice,List<BigDecimal> list){
        if(channelCode.equals("taobao")){
            String msg = "一口价必须与有库存的宝贝规格价格一致";
            if(list.size() > 0){
                if(!contains(list,itemPrice)){
                    return  msg;
                }
            }
            // Sorts the caller's list in place, so the caller sees it reordered. For example, [8,
            // 3, 5] with price 5 passes the membership rule, sorts to [3, 5, 8] and passes because
            // 3 <= 5 <= 8.
            if(list.size() > 1){
                list.sort(Comparator.naturalOrder());
                BigDecimal start = list.get(0);
                BigDecimal end = list.get(list.size() - 1);
                if(itemPrice.compareTo(start) < 0){
                    return msg;
                }
                if(itemPrice.compareTo(end) > 0){
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * Each call handles exactly one record, which updateSkus4TaobaoPer removes, and recurses while
     * any remain, so the depth equals the starting list size; an empty list throws at get(0). The
     * map is rebuilt on every call, and duplicate channel SKU codes in skus make toMap throw
     * IllegalStateException. itemPrice only decides whether the first or the last record goes
     * next.
     */
    private static void updateSkus4Taobao(String channelCode, String shopCode, BaseInfo baseInfo, List<Skus> skus, BigDecimal itemPrice, List<SyncChannelItemSkuEo> syncChannelItemSkuEosSorted){
        SyncChannelItemSkuEo syncChannelItemSkuEoFirst = syncChannelItemSkuEosSorted.get(0);
        SyncChannelItemSkuEo syncChannelItemSkuEoLast = syncChannelItemSkuEosSorted.get(syncChannelItemSkuEosSorted.size() - 1);
        Map<String, Skus> channelSkuCodeMap = skus.stream().collect(Collectors.toMap(Skus::getChannelSkuCode, sku -> sku));
        if(syncChannelItemSkuEosSorted.size() == 1){
            // 价格最低的sku
            updateSkus4TaobaoPer(0,channelCode,shopCode,baseInfo,syncChannelItemSkuEoFirst,channelSkuCodeMap,syncChannelItemSkuEosSorted);
        }else if(syncChannelItemSkuEosSorted.size() > 1){
            // Trace with prices [10, 20, 30] and item price 20: neither end equals 20, so 10 goes
            // first; [20, 30] has 20 at the front, so 30 goes next; [20] is a single record, so 20
            // goes last.
            if (syncChannelItemSkuEoFirst.getPrice().compareTo(itemPrice) == 0) {
                // 价格最高的sku
                updateSkus4TaobaoPer(syncChannelItemSkuEosSorted.size() - 1,channelCode,shopCode,baseInfo,syncChannelItemSkuEoLast,channelSkuCodeMap,syncChannelItemSkuEosSorted);
            } else if(syncChannelItemSkuEoLast.getPrice().compareTo(itemPrice) == 0){
                // 价格最低的sku
                updateSkus4TaobaoPer(0,channelCode,shopCode,baseInfo,syncChannelItemSkuEoFirst,channelSkuCodeMap,syncChannelItemSkuEosSorted);
            }else{
                // 价格最低的sku
                updateSkus4TaobaoPer(0,channelCode,shopCode,baseInfo,syncChannelItemSkuEoFirst,channelSkuCodeMap,syncChannelItemSkuEosSorted);
            }
        }
        // 递归
        if(syncChannelItemSkuEosSorted.size() > 0){
            updateSkus4Taobao(channelCode,shopCode,baseInfo,skus,itemPrice,syncChannelItemSkuEosSorted);
        }
    }

    /**
     * Removes by index, so position must point at syncChannelItemSkuEo within the list. It is
     * removed even when no input SKU has the same channel SKU code.
     */
    private static void updateSkus4TaobaoPer(int position,String channelCode, String shopCode, BaseInfo baseInfo, SyncChannelItemSkuEo syncChannelItemSkuEo,Map<String, Skus> channelSkuCodeMap,List<SyncChannelItemSkuEo> syncChannelItemSkuEosSorted) {
        String channelSkuCode = syncChannelItemSkuEo.getChannelSkuCode();
        Skus element = channelSkuCodeMap.get(channelSkuCode);
        if (element != null) {
            System.out.println(String.format("更新的数据库SKU编码：%s，入参SKU编码：%s，价格从：%s修改为：%s",syncChannelItemSkuEo.getChannelSkuCode(),element.getChannelSkuCode(),syncChannelItemSkuEo.getPrice(),element.getPrice()));
        }
        // Shrinking the list here is what lets the caller's recursion stop.
        syncChannelItemSkuEosSorted.remove(position);
    }

    /**
     * Keeps the third and fourth colon-separated parts of each semicolon-separated entry, so
     * "a:b:c:d;e:f:g:h" becomes "c:d;g:h". StringUtils.split drops empty tokens. An entry with
     * fewer than four parts throws ArrayIndexOutOfBoundsException, and null or blank input returns
     * null.
     */
    public static String getPropsName(String itemPropsName){
        if(StringUtils.isNotBlank(itemPropsName)){
            String[] propsArray = StringUtils.split(itemPropsName, ";");
            List<String> newPropsList = Arrays.asList(propsArray).stream().map(str -> {
                String[] propArray = StringUtils.split(str, ":");
                if (ArrayUtils.isNotEmpty(propArray)) {
                    List<String> elements = Arrays.asList(propArray[2], propArray[3]);
                    return elements.stream().collect(Collectors.joining(":"));
                } else {
                    return null;
                }
            }).collect(Collectors.toList());
            // Non-blank input made only of semicolons splits to nothing, so this list is empty and
            // null is returned.
            if(CollectionUtils.isNotEmpty(newPropsList)){
                String collect = newPropsList.stream().collect(Collectors.joining(";"));
                return  collect;
            }
        }
        return null;
    }

    /**
     * Checks only the range and never membership. With [5, 3, 8], price 4 passes as it lies within
     * 3..8, and price 9 gets the message. Fewer than two prices always pass. The caller's list is
     * sorted in place.
     */
    public static String ifPricePass(BigDecimal itemPrice,List<BigDecimal> list){
        if(list.size() > 1){
            String msg = "价格必须与有库存的宝贝规格价格一致";
            list.sort(Comparator.naturalOrder());
            BigDecimal start = list.get(0);
            BigDecimal end = list.get(list.size() - 1);
            if(itemPrice.compareTo(start) < 0){
                return msg;
            }
            if(itemPrice.compareTo(end) > 0){
                return msg;
            }
        }
        return null;
    }
}
