package app.image;

import android.content.Context;

import java.security.MessageDigest;

import app.cachekey.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * IdentityTransformation —— 无操作的变换实现。
 *
 * 📌 背景：
 * - Transformation<T> 接口用于对资源进行变换
 * - 此类“原样返回”资源，即“身份变换”
 *
 * 🧠 类型：
 * - 单例，通过 getInstance() 静态获取
 * - 泛型擦除不影响使用 → transform 方法直接返回 resource
 *
 * 🧱 用法示例：
 * Transformation<Bitmap> identity = IdentityTransformation.getInstance();
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    // 单例对象，泛型擦除（唯一处，大家都一样）
    private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    // 私有构造器，防止外部实例化
    private IdentityTransformation() {
    }   

    /**
     * 获取静态单例（带泛型强转）
     */
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    /**
     * 更新磁盘缓存 key
     *
     * 此处为无效变换，无需向 key 添加内容
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 空实现：不影响磁盘 key
    }

    /**
     * Transformation 的主逻辑：对资源进行变换
     *
     * 对于 Identity，什么都不改变，直接返回原始 resource 即可
     */
    @Override
    public Resource<T> transform(
            Context context,      // 上下文（不使用）
            Resource<T> resource,   // 原始资源
            int outWidth,                  // 目标宽度
            int outHeight                  // 目标高度
    ) {
        // 原样返回资源（不进行任何变换）
        return resource;
    }
}
