package app.image;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * ValueResource —— 基础值资源包装类
 *
 * 📌 作用：
 * - 将一个已就绪的对象封装为 Resource<T>
 * - 持有不可变值引用（final value）
 *
 * 🔧 使用方式：
 * Resource<Bitmap> resource = new ValueResource<>(bitmap);
 *
 * 👀 注意：
 * - recycle() 为空实现
 */
public class ValueResource<T> implements Resource<T> {

    // 封装的实际原始对象值，是一个不可变引用
    protected final T value;

    /**
     * 构造函数
     * 
     * @param value 已就绪的目标资源
     */
    public ValueResource(T value) {
        this.value = Preconditions.checkNotNull(value); // 非空检查
    }

    /**
     * 实现 Resource 接口的 getSize 方法
     * 
     * 固定返回 1 作为常数占位
     */
    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * 实现 Resource 接口的 getResourceClass 方法
     * 
     * @return 封装值的运行时 Class
     */
    @Override
    public Class<T> getResourceClass() {
        @SuppressWarnings("unchecked")
        Class<T> aClass = (Class<T>) value.getClass();
        return aClass;
    }

    /**
     * 实现 Resource 接口的 get 方法
     * 
     * @return 返回原始封装值
     */
    @Override
    public final T get() {
        return value;
    }

    /**
     * 实现 Resource 接口的 recycle 方法
     * 
     * 对于 ValueResource，无需显式释放资源
     */
    @Override
    public void recycle() {
        // 空实现
    }
}
