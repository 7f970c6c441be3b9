package app.language;

/**
 * LanguageCode —— 多语言标记枚举类
 *
 * ✅ 用于标识支持的语言编号 + tag
 * ✅ fromTag() 用于将语言 tag 映射为枚举值
 */
public enum LanguageCode {

    // SIMPLIFIED_CHINESE([code], [tag])
    SIMPLIFIED_CHINESE(0, ""),
    JP(1, ""),
    TRADITIONAL_CHINESE(2, "zh-hant");

    // code字段含义：
    // - 0：简体中文（SC）
    // - 1：日语（JP）
    // - 2：繁体中文
    private final int code;

    // 多语言 tag 标识（如"zh-hant"）
    // - 空串代表没有额外语言描述
    private final String tag;

    // 枚举构造器，自动赋值 code 和 tag
    LanguageCode(int code, String tag) {
        this.code = code;
        this.tag = tag;
    }

    /**
     * 🔄 基于 tag 查找对应的 LanguageCode
     * 
     * 📦 参数：
     * @param tag 要查找的语言标识（如 "zh-hant" 等）
     * 
     * @return 对应的 LanguageCode 枚举值，找不到则返回 SIMPLIFIED_CHINESE（默认）
     * 
     * 🧠 ps：每次调用都会遍历整个枚举列表
     */
    public static LanguageCode fromTag(String tag) {
        for (LanguageCode lang : values()) {// 遍历所有枚举
            if (lang.getTag().equalsIgnoreCase(tag)) { // tag 不区分大小写
                return lang;
            }
        }
        return SIMPLIFIED_CHINESE; // fallback 默认值
    }

    /**
     * 获取语言代码标签（如 "zh-hant" 或 ""）
     * 
     * @return tag 字符串
     */
    public String getTag() {
        return tag;
    }
}
