/*
 * Supplies the Node whose UUID is the configured NodeId property. The singleton looks the Node up
 * through the repository once, when it is built, and every get call returns that same cached
 * object.
 */
package com.dravevan.shell.impl.provider;

import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.infrastructure.inject.core.NodeId;
import com.dravevan.property.impl.annotation.Property;
import com.dravevan.shell.api.model.Node;
import com.dravevan.shell.impl.query.FindNodeByUUIDQuery;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class NodeProvider implements Provider<Node> {
  protected final String nodeId;
  protected final Node node;
  protected final Provider<Repository> repositoryProvider;

  @Inject
  public NodeProvider(
      @Property(NodeId.class) final String nodeId, final Provider<Repository> repositoryProvider) {
    this.nodeId = nodeId;
    this.repositoryProvider = repositoryProvider;
    // Runs last so getNode sees nodeId and repositoryProvider already assigned; since node is
    // final, later repository changes are never reflected.
    this.node = getNode();
  }

  protected Node getNode() {
    return (Node) repositoryProvider.get().query(new FindNodeByUUIDQuery(nodeId));
  }

  @Override
  public Node get() {
    return node;
  }
}
