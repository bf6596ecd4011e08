/*
 * A plain enum that carries no fields or behaviour of its own.
 */
package com.soltetia.housingfund.utils;

/**
 * 列表刷新模式：HEADER 下拉刷新第一页，FOOTER 上拉加载下一页
 */
public enum PullMode {
    HEADER, FOOTER
}
