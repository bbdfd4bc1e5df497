package com.norrovel.bananasays.module.guide

/**
 * Made by GuideActivity with its steps; nothing is read from it.
 */
class BindingHolder
