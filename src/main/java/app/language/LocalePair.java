package app.language;

import android.text.TextUtils;

import app.ui.StringFormatter;

import java.util.Objects;

/**
 * LocalePair —— 语言组合（源语言 → 目标语言）
 *
 * ✅ 例如 SIMPLIFIED_CHINESE → JP
 * ✅ 支持简单解析、格式化输出、组合合法性判断
 */
public class LocalePair {

    // 源语言与目标语言
    public LanguageCode from, to;

    private LocalePair(LanguageCode from, LanguageCode to) {
        this.from = from;
        this.to = to;
    }

    /**
     * 工厂方法：与 create() 相同，每次新建实例，返回的组合可以长期持有
     */
    public static LocalePair of(LanguageCode from, LanguageCode to) {
        return create(from, to);
    }

    public static LocalePair create(LanguageCode from, LanguageCode to) {
        return new LocalePair(from, to);
    }

    /**
     * 解析字符串形式如：zh-hant_ 为 LocalePair
     *
     * ✅ 字符串结构必须为 from_to
     * ✅ 若格式错误返回默认组合（SIMPLIFIED_CHINESE → JP）
     * ✅ 若组合为同语言也返回默认组合
     */
    public static LocalePair parse(String code) {

        // 默认兜底组合：SIMPLIFIED_CHINESE → JP
        LocalePair result = of(LanguageCode.SIMPLIFIED_CHINESE, LanguageCode.JP);

        // 传入字符串为空，直接返回默认组合
        if (TextUtils.isEmpty(code)) return result;

        // 按 "_" 拆分，只允许两个语言 tag
        String[] languages = code.split("_");
        if (languages == null || languages.length != 2) return result;

        // 构建 from, to 枚举组合
        LanguageCode hl = LanguageCode.fromTag(languages[0]);
        LanguageCode btl = LanguageCode.fromTag(languages[1]);

        // 源语言与目标语言相同，直接兜底
        if (hl.equals(btl)) {
            return result;
        }

        return of(hl, btl);   // ✅ 正常组合，返回
    }

    /** 获取当前 from 语言 */
    public LanguageCode getFrom() {
        return from;
    }

    /** 获取组合编码字符串（from tag + "_" + to tag） */
    public String getCodeString() {
        Object[] args = new Object[] {
            from != null ? from.getTag() : "",
            "_",
            to != null ? to.getTag() : ""
        };
        return StringFormatter.join("", args);
    }

    /** The pair's code as sent to the server and used in settings keys; the same as getCodeString. */
    public String getCode() {
        return getCodeString();
    }

    /** 判断组合是否合法（双向字段都不能为 null） */
    public boolean isValid() {
        return from != null && to != null;
    }

    /** 判断另一个 LocalePair 是否在逻辑意义上和当前组合等效 */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) return false;
        LocalePair otherObj = (LocalePair) obj;
        return from == otherObj.from && to == otherObj.to;
    }

    /** 方法哈希（用于 Set、Map 查找等集合判断） */
    @Override
    public int hashCode() {
        return Objects.hash(from, to);
    }

    /** debug用文本提示（可用于调试或日志打印） */
    @Override
    public String toString() {
        return getCodeString();
    }
}
