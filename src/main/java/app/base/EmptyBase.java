package app.base;

/**
 * 空实体基类
 */
public abstract class EmptyBase {
}
