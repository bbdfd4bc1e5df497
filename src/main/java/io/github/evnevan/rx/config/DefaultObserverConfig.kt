package io.github.evnevan.rx.config

/**
 * What a LoadingObserver shows while its request runs: a title and a message (empty for none).
 */
class DefaultObserverConfig(val title: String, val message: String)
