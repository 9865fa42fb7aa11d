package com.talralor.haiv2.diamond

import com.google.gson.reflect.TypeToken
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean

/**
 * 钻石配置列表类型 - DiamondCostConfigListType
 *
 *
 * 作用：Gson 反序列化时的 Type Token 包装类，
 * 继承自 TypeToken<List<DiamondCostConfigBean>>
 *
 *
 * 背景：由于 Java 类型擦除，运行时无法直接使用 List<DiamondCostConfigBean>.class，
 * 通过此 Token 类的泛型信息可以在运行时保留泛型类型
 */
class DiamondCostConfigListType : TypeToken<List<DiamondCostConfigBean>>()
