package com.norrovel.bananasays.module.community
