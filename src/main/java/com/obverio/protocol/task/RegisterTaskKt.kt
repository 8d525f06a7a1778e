package com.obverio.protocol.task
