package com.alvero.obvitec.entities

/**
 * Header row above the replies of a top comment: how many replies it has.
 */
class CommentCount(var count: Int)
